/*
 * An unchecked exception that carries only a message and no cause.
 */
package com.fensatia.sdk.internal

class SdkException(message: String) : RuntimeException(message)
