/*
 * Sets FLAG_SECURE on a window, which Android uses to keep its content out of screenshots and
 * non-secure displays. A null window throws IllegalArgumentException.
 */
package ch.app;

import android.view.Window;
import android.view.WindowManager;

import app.guard.WindowFlagHelper;

public final class WindowSecurity {

	public static void applySecureFlags(final Window hostWindow) {
		if (hostWindow == null) {
			throw new IllegalArgumentException();
		}

		// FLAG_SECURE is passed both as the value and as the mask.
		WindowFlagHelper.setFlags(hostWindow, WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
	}

}
