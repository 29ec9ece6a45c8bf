// Stand-in for the hardening runtime's application base class.
package app.guard;

import android.app.Application;

public class ProxyApplication extends Application {
}
