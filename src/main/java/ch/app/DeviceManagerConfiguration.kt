/*
 * Holds a URL plus an optional header field read from the JSON key HTTPHeaderField.
 */
package ch.app

import com.google.gson.annotations.SerializedName

public data class DeviceManagerConfiguration(
  val url: String,
  @SerializedName("HTTPHeaderField") val httpHeaderField: String?,
)
