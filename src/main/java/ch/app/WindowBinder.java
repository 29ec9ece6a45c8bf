/*
 * Binds to an Android Window, then releases it with unbind.
 */
package ch.app;

import android.view.Window;

public interface WindowBinder {
	void bind(Window window);
	void unbind();
}
