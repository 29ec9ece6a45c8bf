package ch.clx.map.push_tan_authenticator;

import ch.app.MessengerFailure;

import com.google.gson.annotations.SerializedName;

/**
 * Possible errors of the PushTAN authenticator.
 */
public enum PushTANAuthenticatorError implements MessengerFailure {

    /**
     * The Device could not be bound
     */
    @SerializedName("InvalidBinding")
    INVALID_BINDING,

    /**
     * The secure channel could not be opened
     */
    @SerializedName("SecureChannelError")
    SECURE_CHANNEL_ERROR,

    /**
     * The error currently occurred is not explicitly known
     */
    @SerializedName("InternalError")
    INTERNAL_ERROR
}
