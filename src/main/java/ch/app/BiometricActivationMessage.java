/*
 * JwtRequest with a type key from StringLookup and a caller-supplied, non-null message id.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class BiometricActivationMessage extends JwtRequest {
  public static final String TAG = "BiometricActivationMessage";

  public BiometricActivationMessage(@NonNull String uniqueMessageId) {
    super(StringLookup.get(1888), uniqueMessageId);
  }
}
