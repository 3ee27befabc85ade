/*
 * Chooses the CreationExtras for a ViewModel owner. A navigation entry with arguments gets extras
 * built from its Bundle, any other owner with default extras supplies its own, and the rest get
 * empty extras.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

@Composable
fun defaultExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras {
    val extras = if (
        viewModelStoreOwner is NavBackStackEntry &&
        viewModelStoreOwner.arguments != null
    ) {
        viewModelStoreOwner.arguments?.let {
            BundleCreationExtras.create(it, viewModelStoreOwner)
        } ?: CreationExtras.Empty
    } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return extras
}
