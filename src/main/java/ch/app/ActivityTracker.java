/*
 * Follows Android activity lifecycle callbacks, keeps the most recent relevant activity in
 * currentActivity, and reports each transition as an ActivityLifecycleChangedMessage sent through
 * the messenger. Only ScreenActivity instances count as tracked. The created and resumed handlers
 * update currentActivity for tracked activities alone, while the started handler overwrites it for
 * any activity. Messages carry the new activity first and, where relevant, the previous one
 * second.
 */
package ch.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.app.ActivityLifecycleEnum;

import javax.inject.Inject;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Written by the lifecycle callbacks below. It is null before the first tracked creation and
     * again after the current activity stops.
     */
    public @Nullable Activity currentActivity = null;
    public @NonNull final Messenger messenger;

    @Nullable
    public Activity getCurrentActivity(){
        return currentActivity;
    }

    @Inject
    public ActivityTracker(@NonNull Messenger messenger) {
        this.messenger = messenger;
    }

    public final boolean isTrackedActivity(Activity activity){
        return activity instanceof ScreenActivity;
    }

    @Override
    public void onActivityCreated(final @NonNull Activity activity, Bundle savedInstanceState) {
        //only the first tracked activity is reported on creation;
        //all following ActivityLifecycleChangedMessages are distributed by onActivityStarted
        if (currentActivity == null && isTrackedActivity(activity)){
            currentActivity = activity;
            messenger.request(new ActivityLifecycleChangedMessage(activity, null, ActivityLifecycleEnum.CREATED));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The previous activity is reported only when a different tracked activity starts. For
        // example, ScreenActivity A then B gives (B, A, STARTED), while restarting A or starting
        // an untracked activity gives (activity, null, STARTED).
        Activity lastActivity = currentActivity;
        currentActivity = activity;
        if (lastActivity!=activity && isTrackedActivity(activity))
            messenger.request(new ActivityLifecycleChangedMessage(activity, lastActivity, ActivityLifecycleEnum.STARTED));
        else
            messenger.request(new ActivityLifecycleChangedMessage(activity, null, ActivityLifecycleEnum.STARTED));
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity!=currentActivity && isTrackedActivity(activity)) //replace activity only when new passes all checks
            currentActivity = activity;
        messenger.request(new ActivityLifecycleChangedMessage(activity, null, ActivityLifecycleEnum.RESUMED));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        messenger.request(new ActivityLifecycleChangedMessage(activity, null, ActivityLifecycleEnum.PAUSED));
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // If another activity has already started and replaced currentActivity, stopping this one
        // sends no message.
        if (activity==currentActivity){
            currentActivity = null;
            messenger.request(new ActivityLifecycleChangedMessage(null, activity, ActivityLifecycleEnum.STOPPED));

        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
