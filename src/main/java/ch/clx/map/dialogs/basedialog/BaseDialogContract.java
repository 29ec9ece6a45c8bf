/*
 * Pairs a dialog view, which presents a state with a callback, reports actions and dismisses, with
 * a presenter that renders a state and applies a style. Both sides share one DialogState subtype.
 */
package ch.clx.map.dialogs.basedialog;

import ch.app.DialogCallback;
import ch.app.DialogState;
import ch.app.DialogStyle;
import ch.app.Marker;
import ch.app.ViewPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Present base dialog contract */
public interface BaseDialogContract {
  public interface BaseDialogView<T extends DialogState> extends ViewPresenter<BaseDialogPresenter<T>> {
    /**
     * Either argument may be null, so an implementation must handle an action with no error and an
     * error with no action.
     */
    void onAction(@Nullable ActivityDialogAction action, @Nullable String error);

    void dismiss();

    void present(@Nullable T dialogModel, @Nullable DialogCallback callback);
  }

  public interface BaseDialogPresenter<T extends DialogState> extends Marker {
    void dismiss();

    void render(@Nullable T dialogModel);

    void applyDesignParameters(@NotNull DialogStyle parameters);
  }
}
