/*
 * Contract that resolves a location and a file type to a non-null File.
 */
package ch.app;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileResolver {
    @NotNull File resolveFile(@NotNull String location, @NotNull String fileType);
}
