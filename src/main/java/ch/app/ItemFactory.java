/*
 * Builds a ChoiceNotification from a Notification and the item's current position.
 */
package ch.app;

public interface ItemFactory
{
    ChoiceNotification createItem(Notification notification, int currentPosition);
}
