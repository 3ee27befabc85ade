package unnamed

import java.io.IOException

/**
 * A request that has been prepared for execution. A call may be canceled.
 */
interface Call : Cloneable {
    /**
     * The request that initiated this call
     * @return The request that initiated this call
     */
    fun request(): Request

    /**
     * Invokes the request and returns its response
     * @throws IOException if the request could not be executed
     */
    @Throws(IOException::class)
    fun execute(): Response2

    /**
     * Schedules the request to be executed; the result is delivered via [callback]
     */
    fun enqueue(callback: Callback)

    /** Cancels the request, if possible */
    fun cancel()

    /** True if [cancel] was called */
    val isCanceled: Boolean

    /**
     * The timeout of this call
     */
    fun timeout(): Timeout

    /** Creates calls for requests */
    fun interface Factory {
        /**
         * As a fun interface, a Factory can be given as a lambda from Request to Call.
         */
        fun newCall(request: Request): Call
    }
}
