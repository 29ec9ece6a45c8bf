/*
 * Receives accessibility on/off changes from AccessibilityManager and hands each new state to the
 * native method a.
 */
package app.guard;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityWatcher implements AccessibilityManager.AccessibilityStateChangeListener {
    public static native void a(boolean z);

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public void onAccessibilityStateChanged(boolean z) {
        a(z);
    }
}
