/*
 * Unchecked exception that carries only a message string and no cause.
 */
package com.fensatia.sdk.internal

class ConfigurationException(message : String) : RuntimeException(message)
