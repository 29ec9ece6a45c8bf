package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a single [Source] reference.
 */
@Singleton
class SingleReferenceHolder @Inject constructor() {
    var reference: Source? = null
        private set

    /**
     * Overwrites any earlier reference; readers get null until this has been called.
     */
    fun attachReference(reference: Source) {
        this.reference = reference
    }
}
