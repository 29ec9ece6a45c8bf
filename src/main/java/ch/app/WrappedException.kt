/*
 * Unchecked exception that carries another exception as its cause.
 */
package ch.app

class WrappedException(e: Exception) : RuntimeException(e)
