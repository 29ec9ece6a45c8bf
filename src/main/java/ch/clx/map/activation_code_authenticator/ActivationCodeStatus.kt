/*
 * Status of a previous code, which Gson maps to "Invalid" and "Expired".
 */
package ch.clx.map.activation_code_authenticator

import com.google.gson.annotations.SerializedName

enum class ActivationCodeStatus
{
    @SerializedName("Invalid")
    INVALID,

    @SerializedName("Expired")
    EXPIRED
}
