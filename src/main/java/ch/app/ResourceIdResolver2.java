package ch.app;

import androidx.annotation.NonNull;

public interface ResourceIdResolver2 {

    /**
     * Maps a URL to an Android resource id.
     */
    @NonNull
    int resolveResourceId(String url);
}
