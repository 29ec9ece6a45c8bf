/*
 * Failure codes for device authentication. Gson maps UNKNOWN to "Unknown" and uses the constant
 * name for INVALID_MESSAGE_SIGNATURE.
 */
package ch.clx.map.device_authenticator;

import ch.app.MessengerFailure;

import com.google.gson.annotations.SerializedName;

public enum DeviceAuthenticatorError implements MessengerFailure {
  @SerializedName("Unknown") UNKNOWN,
  INVALID_MESSAGE_SIGNATURE
}
