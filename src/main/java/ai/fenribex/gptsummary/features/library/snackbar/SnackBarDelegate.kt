package ai.fenribex.gptsummary.features.library.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lets the library items show a snackbar in the screen that holds them: the screen hands over its
 * snackbar host and coroutine scope on each composition.
 */
class SnackBarDelegate {
    private var scope: CoroutineScope? = null
    private var hostState: SnackbarHostState? = null

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun attachScope(scope: CoroutineScope) = setScope(scope)

    fun setHostState(hostState: SnackbarHostState) {
        this.hostState = hostState
    }

    fun attachSnackbarHostState(hostState: SnackbarHostState) = setHostState(hostState)

    /**
     * Replaces the snackbar on screen; onAction runs when its action is tapped.
     */
    fun showSnackBar(message: String, actionLabel: String?, onAction: () -> Unit) {
        val host = hostState ?: return
        scope?.launch {
            host.currentSnackbarData?.dismiss()
            if (host.showSnackbar(message, actionLabel, SnackbarDuration.Short) == SnackbarResult.ActionPerformed) {
                onAction()
            }
        }
    }
}
