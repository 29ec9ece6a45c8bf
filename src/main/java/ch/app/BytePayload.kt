/*
 * Open base type that holds a byte array; subclasses may override the bytes property.
 */
package ch.app

open class BytePayload(open val bytes: ByteArray)
