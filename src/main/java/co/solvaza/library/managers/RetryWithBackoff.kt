package co.solvaza.library.managers

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.delay

// Waits 2^attempt times the base delay before running the task again.
suspend fun retryWithBackoff(
    retryCounter: AtomicInteger,
    adsManager: AdsManager,
    onRetry: () -> Unit
) {
    // Uses the count before incrementing: 0 waits one base delay, 3 waits eight.
    val delayTime = (2.0.pow(retryCounter.getAndIncrement()).toFloat() * adsManager.baseDelayMillis).toLong()
    delay(delayTime)
    onRetry()
}
