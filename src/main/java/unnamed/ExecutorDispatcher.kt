/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher that also implements Delay.
 * Dispatching hands blocks to the executor. Delays and timeouts use the executor's own scheduler
 * when it is a ScheduledExecutorService, and DefaultExecutor otherwise. A rejected task is
 * reported through handleCoroutineException as a cancellation exception and then rerouted.
 * Dispatched blocks then run on Dispatchers.Default, and scheduled ones fall back to
 * DefaultExecutor.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class ExecutorDispatcher(public override val executor: Executor) : ExecutorCoroutineDispatcher(), Delay {
    init {
        ExecutorChecks.check(executor)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val future = if (executor is ScheduledExecutorService) {
            executor.scheduleBlock(ResumeTask(this, continuation), continuation.context, timeMillis)
        } else {
            null
        }
        if (future != null) {
            // Cancelling the continuation cancels the scheduled future, so a cancelled delay is
            // not resumed later.
            continuation.cancelFutureOnCancellation(future)
        } else {
            // Reached when the executor cannot schedule the task or has rejected it, so the delay
            // still completes on DefaultExecutor.
            DefaultExecutor.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = if (executor is ScheduledExecutorService) {
            executor.scheduleBlock(block, context, timeMillis)
        } else {
            null
        }
        return future?.let { DisposableFutureHandle(it) } ?: DefaultExecutor.invokeOnTimeout(timeMillis, block, context)
    }

    /**
     * Returns null instead of throwing on rejection, so both scheduling callers can fall back to
     * DefaultExecutor.
     */
    fun ScheduledExecutorService.scheduleBlock(block: Runnable, context: CoroutineContext, timeMillis: Long): ScheduledFuture<*>? {
        return try {
            schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            reportRejection(context, e)
            null
        }
    }

    fun reportRejection(context: CoroutineContext, cause: RejectedExecutionException) {
        handleCoroutineException(context, CancellationException("The task was rejected", cause))
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            ExecutorTrace.mark()
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            ExecutorTrace.mark()
            reportRejection(context, e)
            // After the rejection is reported, the block still runs on Dispatchers.Default, so it
            // is not dropped.
            Dispatchers.Default.dispatch(context, block)
        }
    }

    /**
     * Only an ExecutorService is shut down; for a plain Executor, close does nothing.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    /**
     * Equality and hash use the executor's identity, so two dispatchers over the same executor
     * instance are equal.
     */
    public override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    public override fun hashCode(): Int = System.identityHashCode(executor)

    public override fun toString(): String = executor.toString()
}
