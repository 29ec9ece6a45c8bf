package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The biometric store's jobs as the page sends them: enrol the fingerprint, keep a value behind it, read it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CryptoKeepingBiometricPrompt.class)
public class BiometricMessageRegistrarTest {
    /** The next test runs on a device of its own: without the key store stand-in. */
    @After
    public void forgetKeyStore() {
        java.security.Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void valueKeptBehindTheFingerprintIsReadBackAfterATouch() {
        Application app = RuntimeEnvironment.getApplication();
        AuthGraph graph = new AuthGraph(new TestApp(app));
        BiometricStorageImpl store = graph.biometric(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        new BiometricMessageRegistrar(graph.messenger, () -> store, () -> graph.base64);

        graph.touch("{\"tag\":\"SetBiometricMessage\",\"uniqueMessageId\":\"1\"}");
        assertTrue(JsonParser.parseString(graph.send("{\"tag\":\"IsBiometricSetMessage\",\"uniqueMessageId\":\"2\"}"))
                .getAsJsonObject().get("success").getAsBoolean());
        graph.touch("{\"tag\":\"SetBiometricValueMessage\",\"uniqueMessageId\":\"3\",\"key\":\"account\",\"value\":\"c2VjcmV0\"}");
        String value = graph.touch("{\"tag\":\"GetBiometricValueMessage\",\"uniqueMessageId\":\"4\",\"key\":\"account\"}");

        assertEquals("c2VjcmV0", JsonParser.parseString(value).getAsJsonObject().get("value").getAsString().trim());
    }

    @Test
    public void promptCancelledByTheUserLeavesNoLifecycleListenerBehind() {
        AuthGraph graph = new AuthGraph(new TestApp(RuntimeEnvironment.getApplication()));
        BiometricStorageImpl store = graph.biometric(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        new BiometricMessageRegistrar(graph.messenger, () -> store, () -> graph.base64);
        int listeners = graph.messenger.listeners.size();

        graph.send("{\"tag\":\"SetBiometricMessage\",\"uniqueMessageId\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(listeners, graph.messenger.listeners.size());
    }
}
