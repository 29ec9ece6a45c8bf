package app.guard;

/**
 * Stands in for the hardening runtime's class-load hook: makes sure the native stand-in is loaded.
 */
public final class aJ {
    private aJ() {
    }

    public static void a() {
        NativeBootstrap.ensureLoaded();
    }
}
