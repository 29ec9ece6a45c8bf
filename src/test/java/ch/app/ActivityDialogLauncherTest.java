package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import ch.clx.map.app.BuildType;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A native warning on the dialog screen, in the colours of the app's design, closed by its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityDialogLauncherTest {

    @Test
    public void warningShowsOnTheDialogScreenAndItsButtonClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> current;
        ThemeColors design = t.design();
        DialogPresenter<DialogState> dialogs = new DialogPresenter<>(new ActivityDialogLauncher(holder, t.logger), design,
                new TypedReferenceHolder<>());
        new UntrustedKeyboardDialog(dialogs, t.translations(), holder, t.logger,
                UntrustedKeyboardDialogTest.inert(HardeningConfig.class, HardeningBehavior.INFORM_USER))
                .onKeyboardCallbackRegistered(new KeyboardProperties(
                        new TaskListener(true, "com.keys.example", "Keys", "Keys Ltd", "ab12", "1.0")));

        ActivityController<ActivityDialog> screen = Robolectric.buildActivity(ActivityDialog.class,
                shadowOf(current).getNextStartedActivity());
        ActivityDialog dialog = screen.get();
        dialog.injected = true;
        DeviceProperties device = new DeviceProperties(app, new SecureHardwareChecker());
        ActivityDialog_MembersInjector.create(() -> new HardeningService(app, () -> BuildType.RELEASE, TestApp.NO_HARDENING),
                () -> t.logger, () -> new PermissionService(holder, t.logger,
                        new PermissionsFilter(new AllowedPermissionsProvider(app, t.logger), t.logger)),
                () -> t.messenger, () -> t.messenger, () -> new OrientationProvider(t.configuration, device),
                () -> intent -> { }, () -> device, () -> dialogs).injectMembers(dialog);
        screen.setup();

        TextView title = dialog.findViewById(selrinix.map.core.R.id.dialog_title);
        assertEquals("Untrusted keyboard", title.getText().toString());
        assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());
        Button ok = dialog.findViewById(selrinix.map.core.R.id.dialog_btn_neutral);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertTrue(dialog.isFinishing());
    }
}
