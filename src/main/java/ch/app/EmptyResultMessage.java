/*
 * UniqueMessage subtype adding no fields, so it carries only what UniqueMessage holds.
 */
package ch.app;

public final class EmptyResultMessage extends UniqueMessage {
}
