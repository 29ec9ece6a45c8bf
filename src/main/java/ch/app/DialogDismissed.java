/*
 * Marker message used to resolve an OK dialog's promise on dismissal.
 */
package ch.app;

public class DialogDismissed extends UniqueMessage {
}
