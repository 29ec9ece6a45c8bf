package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * Mapper interface for filtering arrays with string elements.
 */
public interface StringArrayFilter
{
    /**
     * Filters a string array.
     * @param input The input array to filter
     * @return The filtered array
     */
    @NotNull String[] filter(@NotNull String[] input);
}
