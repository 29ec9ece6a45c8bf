/*
 * Empty final class with no members and no behavior.
 */
package ch.app;

public final class Placeholder7
{
}
