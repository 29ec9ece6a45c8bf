/*
 * Exception pairing a BiometricStorageError with an optional underlying cause.
 */
package ch.app

import ch.clx.map.biometric.BiometricStorageError

class BiometricStorageException internal constructor(val error: BiometricStorageError, e: Exception?) :
    Exception(e)
