package ch.app;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import app.guard.NativeBootstrap;

/** Manager for deeplinks. */
public interface DeeplinkStore {
    /** Runs the bootstrap once, when the interface is initialized. */
    boolean initialized = initialize();

    /**
     * Returns true only so it can act as the field initializer. The native bootstrap load is its
     * real effect.
     */
    static boolean initialize() {
        NativeBootstrap.ensureLoaded();
        return true;
    }

    /** @return the pending deeplinkUri. */
    @Nullable Uri getCurrentDeeplink();

    /** Sets the pending deeplinkUri. */
    void setCurrentDeeplink(@Nullable Uri deeplinkUri);

    /** Clears the pending deeplinkUri. */
    void clearCurrentDeeplink();
}
