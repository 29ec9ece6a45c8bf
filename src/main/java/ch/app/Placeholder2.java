/*
 * Declares an empty final class with no members or behavior.
 */
package ch.app;

public final class Placeholder2 {

}
