package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import app.guard.UntrustedScreenReaderData;
import ch.clx.map.dialogs.basedialog.DialogPresenter;
import ch.clx.map.security.shield.HardeningBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Untrusted screen readers: under SHUTDOWN the warning also says the app will close; a repeat is not shown again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UntrustedScreenReaderHandlerTest {

    @Test
    public void shutdownWarningJoinsBothMessagesAndIsNotRepeated() {
        TestApp app = new TestApp(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> activity;
        DialogPresenter<DialogState> dialogs = new DialogPresenter<>(new ActivityDialogLauncher(holder, app.logger),
                app.design(), new TypedReferenceHolder<>());
        UntrustedScreenReaderHandler handler = new UntrustedScreenReaderHandler(dialogs, app.translations(), holder,
                app.logger, TestApp.hardening(HardeningBehavior.SHUTDOWN));
        String[] reader = {"Reader", "com.reader.example", "cd34", "Reader Ltd", "2.0"};
        UntrustedScreenReaderData data = new UntrustedScreenReaderData(new String[][]{reader, reader});

        handler.onDataReceived(data);
        DialogState shown = (DialogState) shadowOf(activity).getNextStartedActivity().getSerializableExtra("data");
        assertEquals("An untrusted screen reader is active on this device. The app will close.", shown.getText());

        handler.onDataReceived(data);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
