package ai.fenribex.gptsummary.base_lib.utils

/**
 * A LiveData value that is handled once: getContentIfNotHandled gives the content the first time
 * only, peekContent and value always.
 */
open class Event<out T>(private val content: T?) {
    private var hasBeenHandled = false

    val value: T? get() = content

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T? = content
}
