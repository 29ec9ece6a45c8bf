package ch.app;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.guard.NativeBootstrap;

public interface ActivityHolder {
    /** Runs the bootstrap once, when the interface is initialized. */
    boolean initialized = initialize();

    /**
     * Returns true only so it can initialize the field above; it never returns false.
     */
    static boolean initialize() {
        NativeBootstrap.ensureLoaded();
        return true;
    }

    @Nullable Activity getActivity();

}
