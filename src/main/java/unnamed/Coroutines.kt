/*
 * Central getters for dispatchers and scopes: the main dispatcher for UI work, IO for blocking
 * work.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The dispatchers the screens run their work on. */
object CoroutineDispatchers {
    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun background(): CoroutineDispatcher = Dispatchers.IO
}

object CoroutineScopeFactory {
    /**
     * The scope gets a plain Job, not a SupervisorJob, so one failing child cancels the whole
     * scope.
     */
    fun create(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)
}
