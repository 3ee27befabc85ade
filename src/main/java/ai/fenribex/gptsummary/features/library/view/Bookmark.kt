/*
 * Shows a 24 dp bookmark icon that flips the saved flag of one LibraryModel when tapped, without a
 * ripple. Each change is written back to the model, mirrored into local Compose state that picks
 * the icon, and passed to LibraryViewModel.updateCategory. It then shows a snackbar whose undo
 * action reverses the change the same way. Saving also logs an analytics event with the screen
 * type.
 */
package ai.fenribex.gptsummary.features.library.view

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.features.library.LibraryViewModel
import ai.fenribex.gptsummary.features.library.snackbar.SnackBarDelegate
import ai.fenribex.gptsummary.features.main.MainViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

@Composable
fun Bookmark(screenType: ScreenType, bookDetail: LibraryModel) {
    val snackBarDelegate: SnackBarDelegate = get()
    val viewModel: LibraryViewModel = koinViewModel()
    val mainViewModel: MainViewModel = koinViewModel()
    // Seeded from the model on first composition. After that, only the click and undo handlers
    // update it, by re-reading the model.
    var saved by remember {
        mutableStateOf(bookDetail.isSaved())
    }
    val stringSaved = stringResource(R.string.saved)
    // Locale.ROOT keeps the casing the same whatever the device language is.
    val stringUndo = stringResource(R.string.undo).uppercase(Locale.ROOT)
    val stringRemove = stringResource(R.string.removed)
    // A null saved flag counts as not saved, so it shows the outline icon.
    Image(
        painter = painterResource(id = if (saved != true) R.drawable.ic_bookmark_not_yet else R.drawable.ic_bookmark),
        contentDescription = null,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
            .clickable(indication = null, interactionSource = remember {
                MutableInteractionSource()
            }, onClick = {
                val value = bookDetail.isSaved()
                val isSaved = if (value != null) {
                    !value
                } else {
                    false
                }
                viewModel.apply {
                    bookDetail.setSaved(isSaved)
                    // The state is read back from the model instead of using isSaved, so the icon
                    // follows whatever setSaved stored.
                    saved = bookDetail.isSaved()
                    updateCategory(bookDetail)

                    if (isSaved) {
                        // Only the save direction is logged. Removal and both undo paths log
                        // nothing.
                        mainViewModel.eventTrackingCustom.logEventSaveToLibrary(bookDetail.name, screenType)
                        // Undo repeats the same three steps with false, so the model, the icon and
                        // the stored category stay in step.
                        snackBarDelegate.showSnackBar(stringSaved, stringUndo, {
                            bookDetail.setSaved(false)
                            saved = bookDetail.isSaved()
                            updateCategory(bookDetail)
                        })
                    } else {
                        // Undo of a removal restores the flag to true and persists it again.
                        snackBarDelegate.showSnackBar(stringRemove, stringUndo, {
                            bookDetail.setSaved(true)
                            saved = bookDetail.isSaved()
                            updateCategory(bookDetail)
                        })
                    }
                }
            }),
        contentScale = ContentScale.FillBounds,
    )
}
