/*
 * Binding kinds read by Gson, where each accepts a mixed-case name or its upper-case alternate and
 * is written using the mixed-case value.
 */
package ch.clx.map.common_authenticator;

import com.google.gson.annotations.SerializedName;

public enum BindingType {

    @SerializedName(value = "Device", alternate = "DEVICE")
    DEVICE,

    @SerializedName(value = "Pin", alternate = "PIN")
    PIN,

    @SerializedName(value = "Biometric", alternate = "BIOMETRIC")
    BIOMETRIC,

    @SerializedName(value = "Fensatia", alternate = "FENSATIA")
    FENSATIA,

    @SerializedName(value = "FotoTAN", alternate = "FOTO_TAN")
    FOTO_TAN

}
