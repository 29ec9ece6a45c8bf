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
}
