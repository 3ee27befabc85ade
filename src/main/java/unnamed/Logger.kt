package unnamed

import timber.log.Timber

/**
 * The app's logging facade over Timber. AppLogger, ErrorLogger and ExceptionLogger are other
 * names for it, and Throwable.log()/logException() log a caught error.
 */
object Logger {
    class DebugTree : Timber.DebugTree()

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun log(message: String) = Timber.d(message)

    fun log(throwable: Throwable) = Timber.e(throwable)

    fun logError(throwable: Throwable) = Timber.e(throwable)

    fun logException(throwable: Throwable) = Timber.e(throwable)
}

typealias AppLogger = Logger
typealias ErrorLogger = Logger
typealias ExceptionLogger = Logger

fun Throwable.log() = Logger.log(this)

fun Throwable.logException() = Logger.logException(this)
