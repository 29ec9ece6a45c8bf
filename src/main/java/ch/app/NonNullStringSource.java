/*
 * Supplies a String value that its annotation declares never null.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface NonNullStringSource {
    @NotNull
    String getValue();
}
