/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package com.fensatia.sdk.internal

internal class InvalidInputException(message: String) : RuntimeException(message)
