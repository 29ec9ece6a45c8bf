/*
 * Lists the biometric methods; Gson reads and writes them under the names "None", "TouchId" and
 * "FaceId".
 */
package ch.clx.map.biometric

import com.google.gson.annotations.SerializedName

@Suppress("UNUSED")
enum class SupportedBiometricMethod {
    @SerializedName("None")
    NONE,
    @SerializedName("TouchId")
    TOUCH_ID,
    @SerializedName("FaceId")
    FACE_ID;
}
