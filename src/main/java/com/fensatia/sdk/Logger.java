package com.fensatia.sdk;

/**
 * Levels are plain ints, and this interface fixes neither their range nor their meaning.
 */
public interface Logger {

    boolean isDebug();

    /**
     * @param level The log level
     * @param message The message to be logged
     */
    void write(int level, String message);
}
