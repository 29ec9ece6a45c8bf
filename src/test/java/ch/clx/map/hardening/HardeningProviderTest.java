package ch.clx.map.hardening;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import ch.app.AccessControlConfiguration;
import ch.app.HardeningConfig;
import ch.app.Logger2;
import ch.clx.map.hardening.IHardeningProvider.HardeningResponse;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests from the secure browser: trusted by the ACL, else handled as the pinning behaviour says. */
@RunWith(RobolectricTestRunner.class)
public class HardeningProviderTest {

    private static HardeningProvider provider(PinningBehavior behavior) {
        // Settings with hardening on and the given pinning behaviour (the real ones parse the hidden StringLookup 2694).
        HardeningConfig settings = (HardeningConfig) Proxy.newProxyInstance(HardeningConfig.class.getClassLoader(),
                new Class<?>[]{HardeningConfig.class},
                (proxy, method, args) -> method.getName().equals("getPinningBehavior") ? behavior
                        : method.getName().equals("isHardeningEnabled") ? Boolean.TRUE : null);
        // The app's logger stores through the hidden log-table SQL (StringLookup 1821): this one drops every line.
        Logger2 logger = (Logger2) Proxy.newProxyInstance(Logger2.class.getClassLoader(),
                new Class<?>[]{Logger2.class}, (proxy, method, args) -> null);
        return new HardeningProvider(new AccessControlConfiguration(Map.of("*.bank.example", List.of())), settings, logger);
    }

    @Test
    public void untrustedRequestsFollowThePinningBehaviour() {
        Uri foreign = Uri.parse("https://www.foreign.example/page");
        assertEquals(HardeningResponse.ALLOW, provider(PinningBehavior.LOG).checkRequest(foreign));
        assertEquals(HardeningResponse.ALLOW_AND_INFORM, provider(PinningBehavior.INFORM_USER).checkRequest(foreign));
        assertEquals(HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN, provider(PinningBehavior.SHUTDOWN).checkRequest(foreign));
    }

    @Test
    public void aclHostsOverHttpsAndPhoneLinksAreTrusted() {
        HardeningProvider strict = provider(PinningBehavior.SHUTDOWN);
        assertEquals(HardeningResponse.ALLOW, strict.checkRequest(Uri.parse("https://e-banking.bank.example/login")));
        assertEquals(HardeningResponse.ALLOW, strict.checkRequest(Uri.parse("tel:0800123456")));
        assertEquals(HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN,
                strict.checkRequest(Uri.parse("http://e-banking.bank.example/login")));
    }
}
