/*
 * Hands out one shared coroutine scope that runs on the I/O dispatcher.
 */
package ch.app

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeProvider2 @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) : CoroutineScopeProvider3 {

    /**
     * Because of the SupervisorJob, a failing child cancels neither its siblings nor the scope.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob().plus(dispatcherProvider.ioDispatcher()))

    override fun invoke(): CoroutineScope = scope

}
