/*
 * Supplies an array of names that is declared never to be null.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface StringArrayProvider {
    @NotNull
    String[] getNames();
}
