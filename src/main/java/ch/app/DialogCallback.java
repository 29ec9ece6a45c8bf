package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;

import org.jetbrains.annotations.Nullable;

/**
 * Both the action and the id may be null, and implementations must handle either.
 */
public interface DialogCallback {

    void onDialogAction(@Nullable ActivityDialogAction actionType, @Nullable String id);
}
