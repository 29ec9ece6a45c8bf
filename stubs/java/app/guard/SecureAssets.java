package app.guard;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Stands in for the hardening runtime's protected asset access: the app's assets, read as they are.
 */
public final class SecureAssets {
    private SecureAssets() {
    }

    public static AssetManager from(Context context) {
        return context.getAssets();
    }
}
