package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a single [ActivityDispatcher] reference.
 */
@Singleton
class TypedReferenceHolder<T : DialogState> @Inject constructor(
) : Plugin {
    var reference: ActivityDispatcher<T>? = null
        private set

    /**
     * Replaces any earlier dispatcher, so only the most recently attached one is held.
     */
    fun attachReference(reference: ActivityDispatcher<T>) {
        this.reference = reference
    }
}
