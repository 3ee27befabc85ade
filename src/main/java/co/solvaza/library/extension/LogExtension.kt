/*
 * Sends messages to Timber under a tag that defaults to DEFAULT_TAG, at a priority fixed by each
 * helper. The warning, event and exception helpers also write to Crashlytics: messages become
 * breadcrumb log lines and throwables become non-fatal reports. The other helpers only write to
 * Timber.
 */
package co.solvaza.library.extension

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

// Logging helpers of the library: Timber for the log, Crashlytics for reports.

private const val DEFAULT_TAG = "SolvazaLibrary"

/**
 * The message goes through toString(), so a null message is logged as the text "null".
 */
fun log(message: Any?, tag: String = DEFAULT_TAG) {
    Timber.tag(tag).i(message.toString())
}

fun String.log() {
    Timber.tag(DEFAULT_TAG).i(this)
}

fun logDebug(message: Any?, tag: String = DEFAULT_TAG) {
    Timber.tag(tag).d(message.toString())
}

fun String.logDebug() {
    Timber.tag(DEFAULT_TAG).d(this)
}

fun String.logE() {
    Timber.tag(DEFAULT_TAG).e(this)
}

fun printLog(message: Any?, tag: String = DEFAULT_TAG) {
    Timber.tag(tag).v(message.toString())
}

fun String.printLog() {
    Timber.tag(DEFAULT_TAG).v(this)
}

fun String.json(tag: String) {
    Timber.tag(tag).d(this)
}

fun String.logMessage() {
    Timber.tag(DEFAULT_TAG).w(this)
    FirebaseCrashlytics.getInstance().log(this)
}

fun logEvent(name: String, message: String) {
    Timber.tag(DEFAULT_TAG).i("%s: %s", name, message)
    FirebaseCrashlytics.getInstance().log("$name: $message")
}

fun recordLog(name: String, message: String) = logEvent(name, message)

fun Throwable.recordException() {
    Timber.tag(DEFAULT_TAG).e(this)
    FirebaseCrashlytics.getInstance().recordException(this)
}

fun logException(throwable: Throwable) = throwable.recordException()

/**
 * Without this JVM name, the extension and the top-level logException(Throwable) above would both
 * compile to a static logException(Throwable) and clash.
 */
@JvmName("logExceptionOf")
fun Throwable.logException() = recordException()

fun reportE(throwable: Throwable) = throwable.recordException()
