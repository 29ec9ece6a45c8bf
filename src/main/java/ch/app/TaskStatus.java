package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;

/**
 * Receives the action the user took on a queued dialog, with the id of its notification.
 */
public interface TaskStatus {
    void handleAction(ActivityDialogAction action, String token);
}
