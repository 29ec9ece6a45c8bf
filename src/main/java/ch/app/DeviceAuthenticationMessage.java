/*
 * JwtRequest carrying a type key fetched from StringLookup and the caller's non-null unique
 * message id.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public class DeviceAuthenticationMessage extends JwtRequest {
  public static final String TAG = "DeviceAuthenticationMessage";

  public DeviceAuthenticationMessage(@NonNull String uniqueMessageId) {
    super(StringLookup.get(1890), uniqueMessageId);
  }
}
