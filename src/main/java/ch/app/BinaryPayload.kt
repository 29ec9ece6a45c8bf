/*
 * Open wrapper around a byte array whose property subclasses may override.
 */
package ch.app

open class BinaryPayload(open val bytes: ByteArray)
