package ch.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ch.clx.map.rating.RatingActivity;

import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The page asks for the rating dialog; the user likes the app and agrees to rate it in the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingDialogHandlerTest {

    @Test
    public void ratingDialogOpensAndLeadsToTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp t = new TestApp(app);
        TranslationServiceImpl texts = t.translations();
        RatingActivity rating = new RatingActivity(t.configuration, t.logger, () -> activity,
                new DialogManager(texts, () -> activity), texts, t.navigator(), new DefaultUriParser(), app);
        new RatingDialogHandler(t.messenger, () -> rating);

        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"Rating.ShowRatingDialog\",\"uniqueMessageId\":\"4\"}", "session").done(reply::set);
        AlertDialog liking = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you like the app?", ((TextView) liking.findViewById(android.R.id.message)).getText().toString());
        tap(liking, DialogInterface.BUTTON_POSITIVE);
        tap((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("RATING_WAS_SHOWN", JsonParser.parseString(reply.get()).getAsJsonObject().get("response").getAsString());
    }

    @Test
    public void userWhoDoesNotLikeTheAppAndGivesNoFeedbackIsReportedAsDecliningIt() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp t = new TestApp(app);
        TranslationServiceImpl texts = t.translations();
        RatingActivity rating = new RatingActivity(t.configuration, t.logger, () -> activity,
                new DialogManager(texts, () -> activity), texts, t.navigator(), new DefaultUriParser(), app);
        new RatingDialogHandler(t.messenger, () -> rating);

        AtomicReference<String> reply = new AtomicReference<>();
        t.messenger.sendMessage("{\"tag\":\"Rating.ShowRatingDialog\",\"uniqueMessageId\":\"5\"}", "session").done(reply::set);
        tap((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        tap((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertEquals("FEEDBACK_DECLINED", JsonParser.parseString(reply.get()).getAsJsonObject().get("response").getAsString());
    }

    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
