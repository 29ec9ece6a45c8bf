/*
 * Gson writes each binding type as its mixed-case value, such as "FotoTAN", and reads either that
 * form or the upper-case alternate, such as "FOTO_TAN".
 */
package ch.clx.map.device_authenticator;

import com.google.gson.annotations.SerializedName;

/** Binding type (e.g. Device, Fensatia, etc) */
public enum BindingType {
  @SerializedName(alternate = "DEVICE", value = "Device") DEVICE,
  @SerializedName(alternate = "PIN", value = "Pin") PIN,
  @SerializedName(alternate = "BIOMETRIC", value = "Biometric") BIOMETRIC,
  @SerializedName(alternate = "FENSATIA", value = "Fensatia") FENSATIA,
  @SerializedName(alternate = "FOTO_TAN", value = "FotoTAN") FOTO_TAN
}
