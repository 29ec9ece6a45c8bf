/*
 * Declares a single operation that maps a non-null byte array to a non-null byte array.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface ByteTransform {

    @NotNull
    byte[] transform(@NotNull byte[] payload);
}
