/*
 * Empty final class that declares no fields or methods.
 */
package ch.app;

public final class UtilityHolder {
}
