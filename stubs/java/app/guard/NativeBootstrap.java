package app.guard;

/**
 * Stands in for the hardening runtime's bootstrap: loads the native stand-in library once.
 */
public final class NativeBootstrap {
    private static boolean loaded;

    private NativeBootstrap() {
    }

    public static synchronized void ensureLoaded() {
        if (loaded) return;
        try {
            System.loadLibrary("guard");
        } catch (UnsatisfiedLinkError ignored) {
            // not on the library path: the Java side runs without it
        }
        loaded = true;
    }

    /** The runtime takes over no application here: a normal start goes on. */
    public static boolean attachApplication(android.app.Application application) {
        ensureLoaded();
        return false;
    }
}
