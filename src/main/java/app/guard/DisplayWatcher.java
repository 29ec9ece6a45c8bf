/*
 * Relays DisplayManager events to three native methods, passing the display id through unchanged:
 * added goes to b, changed goes to c and removed goes to a, so the letters do not follow the
 * callback order.
 */
package app.guard;

import android.hardware.display.DisplayManager;

public class DisplayWatcher implements DisplayManager.DisplayListener {
    public static native void a(int i);

    public static native void b(int i);

    public static native void c(int i);

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayAdded(int i) {
        b(i);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayChanged(int i) {
        c(i);
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayRemoved(int i) {
        a(i);
    }

}
