/*
 * Provides a continuation with an empty context that discards every result, successful or failed,
 * when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation: Continuation<Any?> {

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
    }

}
