package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.Button;
import android.widget.TextView;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Notifications wait in the hub's queue: the newest is shown with "dismiss all", which clears the queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogQueueTest {

    @Test
    public void waitingNotificationsAreDismissedTogether() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp t = new TestApp(app);
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHolder holder = () -> current;
        ch.clx.map.dialogs.basedialog.DialogPresenter<ChoiceNotification> view =
                new ch.clx.map.dialogs.basedialog.DialogPresenter<>(new NotificationDialogPresenter(holder), t.design(), new TypedReferenceHolder<>());
        DialogPresenter hub = new DialogPresenter(new PriorityComparator(), view, new DialogActionBuilder(t.translations()), t.configuration);
        List<ActivityDialogAction> answers = new ArrayList<>();
        CoreServiceContract listener = (action, id) -> answers.add(action);

        hub.showDialog(alert("1", "Statement ready", 1000L), listener);
        NotificationActivityDialog dialog = t.openDialog(NotificationActivityDialog.class, current,
                NotificationActivityDialog_MembersInjector::create, view);
        hub.showDialog(alert("2", "Card blocked", 2000L), listener);

        assertEquals("Card blocked", ((TextView) dialog.findViewById(selrinix.map.core.R.id.dialog_title)).getText().toString());
        Button dismissAll = dialog.findViewById(selrinix.map.core.R.id.dialog_btn_dismiss);
        assertEquals("Dismiss all (1)", dismissAll.getText().toString());
        dismissAll.performClick();
        assertTrue(hub.entries.isEmpty());
        assertTrue(dialog.isFinishing());
        assertTrue(answers.isEmpty());
    }

    private static Notification alert(String id, String title, long time) {
        return new Notification(id, title, "Open the app for details.", NotificationType.PUSH_ALERT,
                List.of(new DialogResult("OK", ActivityDialogAction.NEUTRAL)), Map.of(), time);
    }
}
