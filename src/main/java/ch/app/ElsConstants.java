/*
 * Holds the "ELS" tag string and a single shared instance of the holder class.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class ElsConstants {

    @NotNull
    public static final ElsConstants INSTANCE = new ElsConstants();

    @NotNull
    public static final String ELS_TAG = "ELS";
}
