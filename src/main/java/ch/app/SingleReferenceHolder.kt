/*
 * Singleton that keeps the last attached NotificationHandler; reference stays null until
 * attachReference is first called.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a single [NotificationHandler] reference.
 */
@Singleton
class SingleReferenceHolder @Inject constructor() {
    var reference: NotificationHandler? = null
        private set

    fun attachReference(reference: NotificationHandler) {
        this.reference = reference
    }
}
