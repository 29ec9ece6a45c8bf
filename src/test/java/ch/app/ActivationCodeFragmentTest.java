package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;
import ch.clx.map.app.BuildType;

import com.google.gson.GsonBuilder;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bank asks for the activation code: the app's screen takes the code the user types and answers it signed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivationCodeFragmentTest {
    @Test
    public void codeTypedOnTheScreenIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthGraph graph = new AuthGraph(app, Map.of("DeviceManager", "{}", "ActivationCodeAuthenticator", "{\"minActivationCodeLength\":6}"));
        KeyPair server = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        KeyPair device = graph.activate(server);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThemeColors design = new DesignTheme(new ColorParser(),
                new NativeDesignConfiguration(app, new GsonBuilder(), new ResourceIdResolver()), app, new FontLoader(), graph.logger);
        // The fragment's members as its injector fills them (the activity component's part).
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                ((ComponentFragment) f).injected = true;
                ActivationCodeFragmentMembersInjector.create(() -> new HardeningService(app, () -> BuildType.RELEASE, TestApp.NO_HARDENING),
                        () -> new ActivationCodePresenter(graph.translations, graph.config, design, () -> BuildType.RELEASE))
                        .injectMembers((ActivationCodeFragment) f);
            }
        }, false);
        AtomicReference<ActivationCodeAuthenticator> authenticator = new AtomicReference<>();
        ActivationCodeController2 plugin = new ActivationCodeController2(graph.messenger, authenticator::get);
        ActivationCodeVerifier screen = new ActivationCodeModule().provideActivationCodeDialogService(new ActivationCodeAuthenticator2(() -> activity), plugin);
        authenticator.set(new ActivationCodeAuthenticator(graph.sessionStore, graph.codec, graph.keys, graph.logger, graph.messenger, screen, graph.device));

        AtomicReference<String> reply = new AtomicReference<>();
        graph.messenger.sendMessage(AuthGraph.request("ActivationCodeMessage", server, device, new JWTClaimsSet.Builder().build()), "session")
                .done(reply::set);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getSupportFragmentManager().findFragmentByTag("ActivationCodeFragment").requireView();
        View ok = root.findViewById(AppResources.Ids.item0);
        EditText code = (EditText) root.findFocus();
        for (char c : "ab12c".toCharArray()) code.append(String.valueOf(c));
        assertFalse(ok.isEnabled());
        code.append("d");
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("AB12CD", AuthGraph.answer(reply.get(), server, device).getClaim("ActivationCode"));
    }
}
