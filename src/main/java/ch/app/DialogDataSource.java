package ch.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public interface DialogDataSource {
  /**
   * Both strings must be non-null; the result is a pending chain.
   */
  @NonNull
  PromiseChain<DialogDismissed> fetchAuth(@NonNull String paramString1, @NonNull String paramString2);

  AlertDialog createAlertDialog(@NonNull Context paramContext, @NonNull DialogInfo paramDialogInfo);

  @NonNull
  PromiseChain<BooleanResult> fetchPushTan(@NonNull String deviceId, @NonNull String bindingId);

  /**
   * cardIndex is a boxed Integer but must not be null.
   */
  @NonNull
  PromiseChain<ReferenceHolder> fetchIndexed(@NonNull String notificationId, @NonNull Integer cardIndex);
}
