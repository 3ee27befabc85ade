/*
 * Shows the history entries created at one given time in a full-screen white scaffold that can
 * host snackbars. MyHistoryScreen gets the library view model and a snackbar delegate from Koin,
 * observes the HISTORY category and keeps only entries whose formatted creation time equals the
 * time argument. It points the delegate at this scaffold's host state and coroutine scope, then
 * hands the filtered list to MoreHistory, which renders it with a header through
 * ListBooksVerticalWithHeader.
 */
package ai.fenribex.gptsummary.features.library

import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.library.snackbar.SnackBarDelegate
import ai.fenribex.gptsummary.features.library.view.ListBooksVerticalWithHeader
import ai.fenribex.gptsummary.theme.AppTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

@Composable
fun MyHistoryScreen(
    screenType: ScreenType,
    time: String,
    onNavigate: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
    onBack: () -> Unit,
) {
    val model = koinViewModel<LibraryViewModel>()
    val scaffoldState = rememberScaffoldState()

    // observeAsState yields null until the first value arrives, so the screen starts with an empty
    // list rather than failing.
    val value = model.getObservableCategoryBooks[LibraryFragment.Category.HISTORY].observeAsState().value
        ?: emptyList()

    val snackBarDelegate: SnackBarDelegate = get()
    // Only the history entries created at the requested time
    val listHistory = value.filter { it.timeCreatedFormatString == time }
    // These setters run on every recomposition, so the delegate always targets this scaffold's
    // current host state.
    snackBarDelegate.setHostState(scaffoldState.snackbarHostState)
    val corotineScope = rememberCoroutineScope()
    // A scope from rememberCoroutineScope is cancelled when this screen leaves composition, which
    // ends any snackbar it launched.
    snackBarDelegate.setScope(corotineScope)
    AppTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(hostState = it) },
            backgroundColor = Color.White
        ) {
            MoreHistory(screenType, time, onNavigate, onShowDS, onBack, listHistory)
        }
    }
}

@Composable
fun MoreHistory(
    screenType: ScreenType,
    time: String,
    onNavigate: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
    onBack: () -> Unit,
    listHistory: List<LibraryModel>

) {
    ListBooksVerticalWithHeader(
        screenType,
        listBooks = listHistory,
        onNavigate = onNavigate,
        onShowDS = onShowDS,
        scrollState = rememberLazyListState(),
        time = time,
        onBack = onBack
    )
}
