// Stand-in for the hardening runtime's bootstrap: loads the native stand-in library "guard" (stubs/native) once.
package app.guard;

import android.app.Application;

public final class NativeBootstrap {
    private static boolean loaded;

    private NativeBootstrap() {
    }

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            System.loadLibrary("guard");
            loaded = true;
        }
    }

    public static void init() {
        ensureLoaded();
    }

    public static void initialize() {
        ensureLoaded();
    }

    /** True would mean the runtime took the application over; a normal start gets false. */
    public static boolean attachApplication(Application application) {
        ensureLoaded();
        return false;
    }
}
