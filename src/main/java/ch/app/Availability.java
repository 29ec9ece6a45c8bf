/*
 * Declares one argument-free boolean query, isAvailable, for implementers to answer.
 */
package ch.app;

public interface Availability
{
    boolean isAvailable();
}
