// Stand-in for the hardening runtime's asset protection: the app's assets are shipped plain, so the
// application's own AssetManager serves them.
package app.guard;

import android.content.Context;
import android.content.res.AssetManager;

public final class SecureAssets {
    private SecureAssets() {
    }

    public static AssetManager from(Context context) {
        return context.getAssets();
    }
}
