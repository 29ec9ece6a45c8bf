/*
 * Wraps a single string content value as a response object.
 */
package ch.app

data class DeviceManagerResponse(
    val content: String,
)
