// Stand-in for the hardening runtime's class-load hook: makes sure the native library is loaded.
package app.guard;

public final class aJ {
    private aJ() {
    }

    public static void a() {
        NativeBootstrap.ensureLoaded();
    }
}
