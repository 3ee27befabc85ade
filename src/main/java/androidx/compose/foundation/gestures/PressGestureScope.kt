package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * Receiver scope for press handling, able to wait for the release of a press.
 */
interface PressGestureScope : Density {
    /**
     * Suspends until the press is released.
     */
    suspend fun awaitRelease()
    /**
     * Like awaitRelease, but returns false instead of throwing when canceled.
     */
    suspend fun tryAwaitRelease(): Boolean
}
