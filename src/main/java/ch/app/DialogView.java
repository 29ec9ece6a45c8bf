/*
 * Contract for a view that shows notification dialogs, removes them by id, dismisses them and
 * reports whether one is showing.
 */
package ch.app;

public interface DialogView {

    void removeDialog(String id);

    void showDialog(Notification notification, CoreServiceContract service);

    void dismiss();

    boolean isShowing();
}
