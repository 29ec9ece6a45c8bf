/*
 * Plays a vibration waveform on the device of the current activity, choosing the platform API by
 * SDK level. On Android 12 (S) and later it goes through VibratorManager and plays the effect on
 * all vibrators in parallel. Earlier levels use the single Vibrator service. When there is no
 * activity, no service or no vibrator, the call does nothing.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.guard.StringLookup;

public class VibratorHelper implements LongArrayCallback {
    @NonNull public ActivityHolder activityProvider;
    @Inject
    public VibratorHelper(@NonNull ActivityHolder activityProvider){
        super();
        this.activityProvider=activityProvider;
    }
    @SuppressLint("MissingPermission")
    @Override
    public void vibrate(long[] pattern,int repeat) {
        // The activity is fetched on each call, so vibration uses whatever activity the holder
        // returns at that moment.
        Activity activity= activityProvider.getActivity();
        if(activity!=null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) activity.getSystemService(StringLookup.get(4259));
                if (vibratorManager != null) {
                    int[] vibratorIds = vibratorManager.getVibratorIds();
                    // An empty id array means there is no vibrator hardware, so nothing is played.
                    if (vibratorIds.length > 0) {
                        // pattern alternates off and on durations in milliseconds, starting with a
                        // delay, and repeat is the index to loop from, or -1 to play once; for
                        // example, {0, 200, 100, 200} with -1 buzzes twice.
                        VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, repeat);
                        CombinedVibration combinedVibration = CombinedVibration.createParallel(vibrationEffect);
                        vibratorManager.vibrate(combinedVibration);
                    }
                }
            } else {
                Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
                // hasVibrator guards devices that expose the service but have no hardware.
                if (vibrator != null && vibrator.hasVibrator()) {
                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, repeat);
                    vibrator.vibrate(vibrationEffect);
                }
            }
        }
    }
}
