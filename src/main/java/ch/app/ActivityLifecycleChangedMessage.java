package ch.app;

import android.app.Activity;

import ch.clx.map.app.ActivityLifecycleEnum;

import app.guard.StringLookup;

public class ActivityLifecycleChangedMessage extends BaseNotificationMessage {
    public static final String TAG = "ActivityLifecycleChangedMessage";
    /**
     * The activities are transient, so serialization skips them. Only the lifecycle state is kept.
     */
    public final transient Activity activity;
    public final transient Activity previousActivity;
    public final ActivityLifecycleEnum activityLifecycleEnum;

    /**
     * Message about a change in an activity's lifecycle state.
     *
     * @param activity              the current activity
     * @param previousActivity      the previous activity
     * @param activityLifecycleEnum the lifecycle state of the current activity
     */
    public ActivityLifecycleChangedMessage(Activity activity, Activity previousActivity,
        ActivityLifecycleEnum activityLifecycleEnum) {
        super(StringLookup.get(2220));
        this.activity = activity;
        this.previousActivity = previousActivity;
        this.activityLifecycleEnum = activityLifecycleEnum;
    }
}
