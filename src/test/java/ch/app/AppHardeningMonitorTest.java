package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.clx.map.security.shield.HardeningBehavior;
import ch.clx.map.splash_screen.SplashPresenter;
import ch.clx.map.splash_screen.SplashScreenContract;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A release start: the hardening runtime reports "not protected" and the splash goes on with the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.DebugApp.class)
public class AppHardeningMonitorTest {

    @Test
    public void runtimeCallbackLetsTheSplashContinue() {
        // The app as built: BuildConfig.DEBUG is false, a release start.
        TestApp app = new TestApp(RuntimeEnvironment.getApplication());
        // Release settings that shut down on a threat (the real ones parse the hidden StringLookup 2694).
        HardeningConfig settings = (HardeningConfig) Proxy.newProxyInstance(HardeningConfig.class.getClassLoader(),
                new Class<?>[]{HardeningConfig.class},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : HardeningBehavior.SHUTDOWN);
        ActivityHolder holder = (MapBase) app.app;
        DialogPresenter<DialogState> dialogs = new DialogPresenter<>(new ActivityDialogLauncher(holder, app.logger),
                app.design(), new TypedReferenceHolder<>());
        ConfigStore texts = app.translations();
        AppHardeningMonitor monitor = new AppHardeningMonitor(settings, app.app,
                new TaskHijackingDetector(dialogs, texts, holder, app.logger, settings),
                new UntrustedKeyboardDialog(dialogs, texts, holder, app.logger, settings),
                new UntrustedScreenReaderHandler(dialogs, texts, holder, app.logger, settings));
        // The splash screen's view records what it is told (the splash activity itself would run the whole start, README).
        List<String> splashCalls = new ArrayList<>();
        // No push started the app: the launched-from-notification listener (the push graph's, PushGraph) is left empty.
        SplashPresenter splash = new SplashPresenter(monitor, settings, app.logger, intent -> { });
        splash.attachView((SplashScreenContract.SplashScreenPresenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SplashScreenContract.SplashScreenPresenter.class}, (p, m, a) -> splashCalls.add(m.getName()) ? null : null));

        new ShieldInitializer(app.app, monitor);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("continueBootstrap"), splashCalls);
    }
}
