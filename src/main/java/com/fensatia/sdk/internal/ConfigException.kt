/*
 * Exception subclass that carries only a message, with no cause or extra fields.
 */
package com.fensatia.sdk.internal

class ConfigException(message: String) : Exception(message)
