package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.guard.TaskListener;
import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.clx.map.security.shield.HardeningBehavior;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hardening runtime reports an untrusted keyboard: the user is warned once, in the app's dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UntrustedKeyboardDialogTest {

    static <T> T inert(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer));
    }

    @Test
    public void untrustedKeyboardOpensTheWarningOnce() {
        TestApp app = new TestApp(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> activity;
        DialogPresenter<DialogState> dialogs = new DialogPresenter<>(new ActivityDialogLauncher(holder, app.logger),
                inert(ThemeColors.class, null), new TypedReferenceHolder<>());
        UntrustedKeyboardDialog reaction = new UntrustedKeyboardDialog(dialogs, app.translations(), holder, app.logger,
                inert(HardeningConfig.class, HardeningBehavior.INFORM_USER));
        KeyboardProperties keyboard = new KeyboardProperties(
                new TaskListener(true, "com.keys.example", "Keys", "Keys Ltd", "ab12", "1.0"));

        reaction.onKeyboardCallbackRegistered(keyboard);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        DialogState shown = (DialogState) opened.getSerializableExtra("data");
        assertEquals("UntrustedKeyboard", shown.getIdentifier());
        assertEquals("Untrusted keyboard", shown.getTitle());
        assertEquals("OK", shown.findChoice(ActivityDialogAction.NEUTRAL).getName());

        reaction.onKeyboardCallbackRegistered(keyboard);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
