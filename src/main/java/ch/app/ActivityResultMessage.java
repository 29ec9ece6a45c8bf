/*
 * Notification message that carries an activity result, meaning the request code, the result code
 * and the returned Intent, together with the Activity it belongs to.
 */
package ch.app;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.guard.L;

public class ActivityResultMessage extends BaseNotificationMessage {
    public static final String TAG = "ActivityResultMessage";
    public final int resultCode;
    public final int requestCode;
    /**
     * data and activity are transient, so Java serialization and Gson with its default exclusions
     * leave them out; only the two int codes are kept.
     */
    @NonNull
    public final transient Intent data;
    public final transient Activity activity;

    public ActivityResultMessage(int requestCode, int resultCode, @NonNull Intent data, Activity activity) {
        super(L.a(2193));
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
        this.activity = activity;
    }
}
