/*
 * Singleton plugin keeping the last attached ResultCallback for its DialogState type; reference is
 * null until attachReference runs.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a single [ResultCallback] reference.
 */
@Singleton
class TypedReferenceHolder<T : DialogState> @Inject constructor(
) : Plugin {
    var reference: ResultCallback<T>? = null
        private set

    fun attachReference(reference: ResultCallback<T>) {
        this.reference = reference
    }
}
