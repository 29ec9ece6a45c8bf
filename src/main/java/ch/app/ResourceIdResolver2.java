package ch.app;

import androidx.annotation.NonNull;

public interface ResourceIdResolver2 {

    /**
     * Maps a URL to the screen orientation its trusted-URL entry asks for.
     */
    @NonNull
    int resolveOrientation(String url);
}
