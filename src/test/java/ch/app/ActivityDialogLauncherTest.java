package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import ch.clx.map.dialogs.basedialog.ActivityDialog;
import ch.clx.map.dialogs.basedialog.ActivityDialog_MembersInjector;
import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.clx.map.security.shield.HardeningBehavior;

import app.guard.TaskListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hardening runtime reports an untrusted keyboard: the warning shows once, on the dialog screen in the colours of
 * the app's design, and its button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityDialogLauncherTest {

    @Test
    public void untrustedKeyboardWarningShowsOnceAndItsButtonClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> current;
        DialogPresenter<DialogState> dialogs = new DialogPresenter<>(new ActivityDialogLauncher(holder, t.logger), t.design(),
                new TypedReferenceHolder<>());
        UntrustedKeyboardDialog reaction = new UntrustedKeyboardDialog(dialogs, t.translations(), holder, t.logger,
                TestApp.hardening(HardeningBehavior.INFORM_USER));
        KeyboardProperties keyboard = new KeyboardProperties(new TaskListener(true, "com.keys.example", "Keys", "Keys Ltd", "ab12", "1.0"));

        reaction.onKeyboardCallbackRegistered(keyboard);

        ActivityDialog dialog = t.openDialog(ActivityDialog.class, current, ActivityDialog_MembersInjector::create, dialogs);

        TextView title = dialog.findViewById(selrinix.map.core.R.id.dialog_title);
        assertEquals("Untrusted keyboard", title.getText().toString());
        assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());
        Button ok = dialog.findViewById(selrinix.map.core.R.id.dialog_btn_neutral);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertTrue(dialog.isFinishing());

        reaction.onKeyboardCallbackRegistered(keyboard);
        assertNull(shadowOf(current).getNextStartedActivity());
    }
}
