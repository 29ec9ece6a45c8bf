/*
 * Opens an input stream for a URL, which may throw IOException, and reports whether reading is
 * available.
 */
package ch.app;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public interface ResourceReader2 {

    @NotNull
    InputStream openStream(@NotNull String url) throws IOException;
    
    boolean isAvailable();
}
