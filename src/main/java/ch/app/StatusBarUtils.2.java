package ch.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public final class StatusBarUtils {
    @TargetApi(Build.VERSION_CODES.Q)
    public static void setLightStatusBarApi29(Activity activity, boolean isLightStatusBar) {
        if (!isLightStatusBar)
            return;

        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
    }

    @TargetApi(Build.VERSION_CODES.R)
    public static void setLightStatusBarApi30(Activity activity, boolean isLightStatusBar) {
        Window window = activity.getWindow();
        WindowInsetsController controller = window.getInsetsController();
        // Without an insets controller there is nothing to change, so the call returns quietly.
        if (controller == null) return;

        // The mask limits the change to the light-status-bar bit, so other appearance flags keep
        // their values.
        int appearance = isLightStatusBar ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        activity.getWindow().setStatusBarColor(color);
        // A luminance above 0.5 counts as light and requests dark icons. White (1.0) does; black
        // (0.0) does not.
        boolean isLightColor = ColorUtils.calculateLuminance(color) > 0.5;
        StatusBarUtils.setLightStatusBarApi30(activity, isLightColor);
    }
}
