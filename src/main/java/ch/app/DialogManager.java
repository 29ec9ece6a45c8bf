/*
 * Shows OK and yes/no dialogs and repeating toasts on the activity supplied by ActivityHolder, and
 * reports results through PromiseChain. Each public entry point first fetches the activity and
 * returns a promise rejected with NO_ACTIVITY_AVAILABLE when there is none. Dialog promises are
 * resolved from button listeners, and button labels come from the Core translation node. All
 * toasts share one Toast and one CountDownTimer held in fields, so a new toast request cancels the
 * previous timer and reuses the existing toast.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

import ch.clx.map.core.MapError;
import ch.clx.map.dialogs.DialogButtons;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

@Singleton
public class DialogManager implements DialogDataSource {

    @NonNull public final ConfigStore translations;
    @NonNull public final ActivityHolder activityProvider;

    /**
     * The single toast reused across calls; it is null once a timer has finished with it.
     */
    public Toast toast;
    /**
     * Timer of the latest toast request; it is cancelled on the next request so only one timer
     * re-shows the toast.
     */
    public CountDownTimer toastTimer;

    @Inject
    public DialogManager(@NonNull final ConfigStore translationProvider,
                         @NonNull final ActivityHolder activityProvider) {
        this.translations = Objects.requireNonNull(translationProvider);
        this.activityProvider = Objects.requireNonNull(activityProvider);
        this.toast = null;
    }

    @Override
    @NonNull public PromiseChain<DialogDismissed> showOkDialog(@NonNull final String title, @NonNull final String message) {
        final Activity activity = this.activityProvider.getActivity();
        if (activity == null) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }
        final DeferredPromise<DialogDismissed> dialog = new DeferredPromise<>();
        // The promise settles only from the button listener, and the OK dialog is not cancelable,
        // so back presses cannot dismiss it unresolved.
        showOk(activity, title, message, (d, n) -> {
            dialog.resolve(new DialogDismissed());
        });
        return dialog.promise();
    }

    @Override
    public AlertDialog createAlertDialog(@NonNull final Context context, @NonNull final DialogInfo info) {
        // Components 2 and 3 give title and message; components 4 and 6 feed the positive button,
        // 5 and 7 the negative button, and 8 the cancel listener.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(info.component2()).setMessage(info.component3());
        switch (info.component1()) {
            case OK:
                builder.setPositiveButton(info.component4(), info.component6())
                    .setCancelable(false);
                break;
            case YES_NO:
                builder.setPositiveButton(info.component4(), info.component6())
                    .setNegativeButton(info.component5(), info.component7())
                    .setCancelable(false);
                break;
            // Stays cancelable, unlike the other kinds, and routes cancellation to its own
            // listener.
            case YES_NO_CANCEL:
                builder.setPositiveButton(info.component4(), info.component6())
                    .setNegativeButton(info.component5(), info.component7())
                    .setOnCancelListener(info.component8());
                break;
            // Any other button kind shows a dialog with only title and message.
            default:
                break;
        }
        return builder.show();
    }

    @Override
    @NonNull public PromiseChain<BooleanResult> showYesNoDialog(@NonNull final String title, @NonNull final String message) {
        final Activity activity = this.activityProvider.getActivity();
        if (activity == null) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }
        final DeferredPromise<BooleanResult> dialog = new DeferredPromise<>();
        // Yes resolves true and no resolves false; the dialog is not cancelable, so one of the two
        // listeners settles the promise.
        showYesNo(activity, title, message,
            (d, n) -> dialog.resolve(new BooleanResult(true)),
            (d, n) -> dialog.resolve(new BooleanResult(false)));
        return dialog.promise();
    }

    @Override
    @NonNull public PromiseChain<ReferenceHolder> showToast(@NonNull final String message, @NonNull final Integer duration) {
        final Activity activity = this.activityProvider.getActivity();
        if (activity == null) {
            return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE);
        }
        // The duration is in seconds and is turned into milliseconds inside showTimedToast.
        return this.showTimedToast(activity, message, duration);
    }

    public final void showYesNo(@NonNull final Context context, @NonNull final String title, @NonNull final String message, @Nullable final DialogInterface.OnClickListener onYes, @Nullable final DialogInterface.OnClickListener onNo) {
        // The yes label comes from the Core node through a looked-up key, while the no button uses
        // the button_cancel label.
        this.createAlertDialog(context, new DialogInfo(
            DialogButtons.YES_NO, title, message,
            this.translations.getValue("Core", StringLookup.get(2106)),
            this.translations.getValue("Core", "button_cancel"),
            onYes, onNo));
    }

    public final void showOk(@NonNull final Context context, @NonNull final String title, @NonNull final String message, @Nullable final DialogInterface.OnClickListener onOk) {
        // Passes null as the negative label so the listener lands in the positive-listener
        // position.
        this.createAlertDialog(context, new DialogInfo(
            DialogButtons.OK, title, message,
            this.translations.getValue("Core", "button_ok"),
            null, onOk));
    }

    @SuppressLint("ShowToast")
    public final PromiseChain<ReferenceHolder> showTimedToast(@NonNull final Context context, @NonNull final String message, @NonNull final Integer duration) {

        // Cancelling first stops an older timer's onFinish from clearing the toast that is about
        // to be reused.
        if (this.toastTimer != null) {
            this.toastTimer.cancel();
        }

        if (this.toast != null) {
            // The existing toast is cancelled and then given the new text instead of stacking a
            // second toast.
            this.toast.cancel();
            this.toast.setDuration(Toast.LENGTH_LONG);
            this.toast.setText(message);
        } else {
            this.toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        }

        // Duration is given in seconds.
        this.toastTimer = new CountDownTimer(duration * 1000L, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Re-showing on each tick keeps the toast visible past a single LENGTH_LONG
                // period.
                DialogManager.this.toast.show();
            }

            @Override
            public void onFinish() {
                DialogManager.this.toast.cancel();
                // Cleared so the next request creates a fresh toast.
                DialogManager.this.toast = null;
            }
        };

        this.toast.show();
        this.toastTimer.start();
        // Resolves at once, without waiting for the timer to finish.
        return DeferredPromise.resolved(new ReferenceHolder());
    }
}
