/*
 * Final class with no members, so it carries no state or behaviour.
 */
package ch.app;

final public class Placeholder {
}
