/*
 * Exception subclass that carries only a caller-supplied message and no cause.
 */
package com.fensatia.sdk.internal

class SyncException(message: String) : Exception(message)
