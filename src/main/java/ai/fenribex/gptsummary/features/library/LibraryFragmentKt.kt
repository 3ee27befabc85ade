/*
 * Builds the library screen with Compose. MyLibraryScreen keeps the selected category in saveable
 * state and passes that state to LibraryPage. LibraryPage attaches a snackbar delegate to its
 * scaffold and coroutine scope, observes the view model's books for the selected category, and
 * filters them by the flag that matches the category. It then shows a header above either an empty
 * layout, a vertical list or a history list. The header receives the same MutableState, and
 * LibraryPage reads its value, so any write to it recomposes the page for the new category.
 * BookLength is a small badge that turns a page count into a duration label.
 */
package ai.fenribex.gptsummary.features.library

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.library.snackbar.SnackBarDelegate
import ai.fenribex.gptsummary.features.library.view.EmptyLayout
import ai.fenribex.gptsummary.features.library.view.HeaderLibrary
import ai.fenribex.gptsummary.features.library.view.ListBooksVertical
import ai.fenribex.gptsummary.features.library.view.ListHistoryBook
import ai.fenribex.gptsummary.theme.AppTheme
import ai.fenribex.gptsummary.utils.extension.genDurationStringMinsFromPageCount

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

import ai.fenribex.gptsummary.ui.theme.appFontFamily

/**
 * Draws a tinted, rounded row holding an icon and a label; the label text comes entirely from
 * genDurationStringMinsFromPageCount, which is called with the current Context.
 */
@Composable
fun BookLength(pageCount: Int) {
    Row(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.color_4F4CD080),
                shape = RoundedCornerShape(4.dp)
            )
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            modifier = Modifier.padding(start = 3.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
            painter = painterResource(id = R.drawable.ic_music_length),
            contentDescription = null
        )
        Text(
            text = pageCount.genDurationStringMinsFromPageCount(LocalContext.current),
            modifier = Modifier.padding(start = 3.dp, top = 4.dp, end = 3.dp, bottom = 4.dp),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily(),
                fontSize = 9.sp,
                lineHeight = 10.sp
            )
        )
    }
}

@Composable
fun LibraryPage(
    listCategory: List<LibraryFragment.Category>,
    categoryClicked: MutableState<LibraryFragment.Category>,
    onNavigateToMore: (index: Int, categoryTitle: String) -> Unit,
    onNavigateToDetail: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
    onShowInterAdsSwitchCategory: (action: () -> Unit) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // These attach calls are not wrapped in remember or an effect, so they run again on every
    // recomposition and re-bind the delegate to the current host state and scope each time.
    val delegate: SnackBarDelegate = get()
    delegate.attachSnackbarHostState(scaffoldState.snackbarHostState)
    val coroutineScope = rememberCoroutineScope()
    delegate.attachScope(coroutineScope)

    val viewModel: LibraryViewModel = koinViewModel()
    // observeAsState yields null until the LiveData emits, and the elvis operator turns that into
    // an empty list, so EmptyLayout shows until data arrives.
    val books = viewModel.getObservableCategoryBooks(categoryClicked.value).observeAsState().value ?: emptyList()

    // Each flag is compared with == true, so a null flag counts as not set; for example, a book
    // whose isSaved is null is left out of SAVED. Any other category value falls to else and keeps
    // every book.
    val filtered = when(categoryClicked.value) {
        LibraryFragment.Category.HISTORY -> books.filter { it.isHistory == true }
        LibraryFragment.Category.SAVED -> books.filter { it.isSaved == true }
        LibraryFragment.Category.QUEUE -> books.filter { it.isQueue == true }
        LibraryFragment.Category.FINISHED -> books.filter { it.isFinished == true }
        else -> books
    }

    AppTheme {
        // The SnackbarHost is given the scaffold's host state, which is the same one attached to
        // the delegate above, so snackbars sent through the delegate appear here.
        Scaffold(scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(it) },
            backgroundColor = Color.White,
            content = {
                Column(modifier = Modifier,
                    Arrangement.Top,
                    Alignment.Start) {
                    HeaderLibrary(
                        listCategory,
                        categoryClicked,
                        onShowInterAdsSwitchCategory
                    )

                    // The empty check reads the filtered list, so a category with rows but no
                    // matching flags shows the empty layout.
                    if (filtered.isEmpty()) {
                        EmptyLayout()
                    } else {
                        // Non-history categories show the flag-filtered list. History uses the
                        // flag-filtered list, sorted.
                        if (categoryClicked.value != LibraryFragment.Category.HISTORY) {
                            // Unlike the history list, this list is not given onNavigateToMore.
                            ListBooksVertical(
                                filtered,
                                onNavigateToDetail,
                                onShowDS
                            )
                        } else {
                            // History is listed newest first
                            ListHistoryBook(
                                filtered.sortedByDescending {
                                    // sortedByDescending is a stable sort, so books with equal
                                    // timeCreated keep their order from the filtered list.
                                    it.timeCreated
                                }, onNavigateToMore, onNavigateToDetail, onShowDS
                            )
                        }
                    }
                }
            })
    }
}

@Composable
fun MyLibraryScreen(
    onNavigateToMore: (index: Int, categoryTitle: String) -> Unit,
    onNavigateToDetail: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
    onShowInterAdsSwitchCategory: (action: () -> Unit) -> Unit
) {
    // This order sets the order of categories passed to the header, and its first element,
    // HISTORY, is the starting selection.
    val listCategory = listOf(
        LibraryFragment.Category.HISTORY,
        LibraryFragment.Category.SAVED,
        LibraryFragment.Category.QUEUE,
        LibraryFragment.Category.FINISHED
    )
    // rememberSaveable keeps the selection across configuration changes and recreation, which
    // relies on the category value being storable in a saved-state Bundle.
    val state = rememberSaveable { mutableStateOf(listCategory.first()) }

    LibraryPage(
        listCategory = listCategory,
        categoryClicked = state,
        onNavigateToMore = onNavigateToMore,
        onNavigateToDetail = onNavigateToDetail,
        onShowDS = onShowDS,
        onShowInterAdsSwitchCategory = onShowInterAdsSwitchCategory
    )
}
