package app.guard;

import android.app.Application;

/**
 * Stands in for the hardening runtime's application base (absent): a plain Application that the
 * app's own application class extends.
 */
public class ProxyApplication extends Application {
}
