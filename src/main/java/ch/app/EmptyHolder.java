/*
 * Declares no members; it can be created only through the implicit public constructor.
 */
package ch.app;

public final class EmptyHolder {
}
