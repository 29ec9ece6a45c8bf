// Stand-in for the hardening runtime's window flag helper.
package app.guard;

import android.view.Window;

public final class WindowFlagHelper {
    private WindowFlagHelper() {
    }

    public static void setFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
