/*
 * Converts density-independent pixels to physical pixels using the screen density of the given
 * context.
 */
package ch.app;

import android.content.Context;

import androidx.annotation.NonNull;

public final class DimensionUtils {
    public static int dpToPx(int dp, @NonNull Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dp * scale + 0.5f);
    }
}
