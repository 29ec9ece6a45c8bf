/*
 * Static helpers that adjust the status bar: its color, light or dark icon appearance, a layout
 * flag, and padding that offsets an ImageView by the bar's height. The appearance helpers use
 * WindowInsetsController on API 30 (R) and later and the system UI visibility flags before that.
 * setStatusBarColor picks light or dark icons from the color's luminance.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import ch.secure.map.browser.StatusBarStyle;

import app.guard.StringLookup;

public final class StatusBarUtils {

    /**
     * Padding goes at the bottom on xxxhdpi (640 dpi) screens and at the top at every other
     * density. For example, a 24dp bar on a 480 dpi device gives 72 px of top padding. Any earlier
     * padding on all four sides is replaced.
     */
    public static void applyStatusBarPadding(ImageView imageView) {
        final int statusBarHeight =
                getStatusBarHeight(imageView.getResources());
        final int density = imageView.getResources().getDisplayMetrics().densityDpi;
        if (density == DisplayMetrics.DENSITY_XXXHIGH) {
            imageView.setPadding(0, 0, 0, statusBarHeight);
        } else {
            imageView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static void clearLightStatusBarAppearance(Window window, @NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Clears only the light-status-bar bit and keeps every other visibility flag already
            // set on the view.
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        // An appearance of 0 under the light-status mask switches just that appearance off and
        // leaves other appearances alone.
        window.getInsetsController().setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @SuppressLint("DiscouragedApi")
    public static int getStatusBarHeight(Resources resources) {

        int statusBarHeight = 0;
        // Looks up the platform status_bar_height resource by name; the resource type string comes
        // from StringLookup.
        int resourceId = resources.getIdentifier("status_bar_height", StringLookup.get(1122), "android");
        // getIdentifier returns 0 when nothing matches, which leaves the height at 0.
        if (resourceId > 0) {
            // getDimension gives pixels as a float, and the cast truncates, so 72.75 becomes 72.
            statusBarHeight = (int) resources.getDimension(resourceId);
        }
        return statusBarHeight;
    }

    public static void setLightStatusBarAppearance(Window window, @NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Sets only the light-status-bar bit and keeps the view's other visibility flags.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        window.getInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void applyStatusBarColor(final Window window, final int color) {
        // A window applies the status bar color only when it draws system bar backgrounds, so that
        // flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void applyStatusBarStyle(final Window window, final StatusBarStyle style) {
        // Only HIDDEN changes anything. The no-limits flag is never cleared here for other styles.
        if (StatusBarStyle.HIDDEN.equals(style)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public static void setLightStatusBarApi29(Activity activity, boolean isLightStatusBar) {
        // Only switches light icons on. Passing false returns without clearing a light flag that
        // is already set.
        if (!isLightStatusBar)
            return;

        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @TargetApi(Build.VERSION_CODES.R)
    public static void setLightStatusBarApi30(Activity activity, boolean isLightStatusBar) {
        Window window = activity.getWindow();
        WindowInsetsController controller = window.getInsetsController();
        // getInsetsController can return null when the window has no controller, and in that case
        // the method does nothing.
        if (controller == null) return;

        // The mask limits the change to the light-status appearance, so false clears it and true
        // sets it.
        int appearance = isLightStatusBar ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0;
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        activity.getWindow().setStatusBarColor(color);
        // calculateLuminance returns a value from 0 to 1, and anything above 0.5 counts as light.
        // White (1.0) therefore gets the light appearance, which draws dark icons, while black
        // (0.0) keeps light icons.
        boolean isLightColor = ColorUtils.calculateLuminance(color) > 0.5;
        StatusBarUtils.setLightStatusBarApi30(activity, isLightColor);
    }
}
