/*
 * Dialog and toast operations: each show method returns a PromiseChain typed by its outcome (a
 * dismissal, a yes or no result, or a reference holder), while createAlertDialog builds an
 * AlertDialog from a context and a DialogInfo.
 */
package ch.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public interface DialogDataSource {
  @NonNull
  PromiseChain<DialogDismissed> showOkDialog(@NonNull String title, @NonNull String message);

  AlertDialog createAlertDialog(@NonNull Context paramContext, @NonNull DialogInfo paramDialogInfo);

  @NonNull
  PromiseChain<BooleanResult> showYesNoDialog(@NonNull String title, @NonNull String message);

  /**
   * duration (in seconds) is a boxed Integer but must not be null.
   */
  @NonNull
  PromiseChain<ReferenceHolder> showToast(@NonNull String message, @NonNull Integer duration);
}
