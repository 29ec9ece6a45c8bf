/*
 * Final class with no members; it holds nothing and cannot be subclassed.
 */
package ch.app;

public final class Placeholder4 {
}
