/*
 * Compose pieces of the library screens: the category tabs, the history list header, a queue
 * toggle and book covers drawn three ways. A cover comes from Firebase Storage, from a URL through
 * Glide, or is generated in the app from the book's id. The two loaded covers share
 * rememberGlideBitmap, which keeps one bitmap state per key and fills it from a LaunchedEffect,
 * and CoverBitmap, which draws nothing until that bitmap arrives. The tabs and the queue toggle
 * write to view models taken from Koin. The queue toggle's undo goes through the injected
 * SnackBarDelegate, which shows nothing until a screen has handed it a host state and a scope.
 */
package ai.fenribex.gptsummary.features.library.view

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.library.LibraryFragment
import ai.fenribex.gptsummary.features.library.LibraryViewModel
import ai.fenribex.gptsummary.features.library.snackbar.SnackBarDelegate
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.ui.theme.AppFonts
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.extension.convertDate
import ai.fenribex.gptsummary.utils.extension.loadBitmapFromFirebase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.storage.FirebaseStorage

import java.util.Locale

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

/** A book of a horizontal library row: the grid card. */
@Composable
fun BookListItem(model: LibraryModel, onNavigate: (BookDetail) -> Unit, onShowDS: () -> Unit) =
    MyBookDetail(model, onNavigate, onShowDS)

/** A book of a vertical library list: the full-width history row. */
@Composable
fun HistoryItem(screenType: ScreenType, model: LibraryModel, onNavigate: (BookDetail) -> Unit, onShowDS: () -> Unit) =
    MyHistoryDetail(screenType, model, onNavigate, onShowDS)

/**
 * Title row of the "more history" list: a back arrow and the day of the list.
 */
@Composable
fun Header(time: String, onBack: () -> Unit, scrollState: LazyListState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back arrow is the only tap target in the header and has no content description.
        Image(
            painter = painterResource(R.drawable.ic_back_black),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onBack),
        )
        // The raw time string is shown only after passing through convertDate.
        Text(
            text = time.convertDate(),
            modifier = Modifier.padding(start = 12.dp),
            style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.SemiBold, fontSize = 20.sp),
        )
    }
}

/**
 * Maps a category to its tab label; any category other than the four listed falls to the else
 * branch and shows the history label.
 */
@Composable
private fun LibraryFragment.Category.title(): String = stringResource(
    when (this) {
        LibraryFragment.Category.HISTORY -> R.string.history
        LibraryFragment.Category.SAVED -> R.string.saved
        LibraryFragment.Category.QUEUE -> R.string.queue
        LibraryFragment.Category.FINISHED -> R.string.finished
        else -> R.string.history
    }
)

/**
 * The library's category tabs. Switching goes through onShowInterAdsSwitchCategory, which runs the
 * switch once its interstitial step is over.
 */
@Composable
fun HeaderLibrary(
    listCategory: List<LibraryFragment.Category>,
    categoryClicked: MutableState<LibraryFragment.Category>,
    onShowInterAdsSwitchCategory: (action: () -> Unit) -> Unit,
) {
    // The click handler writes the chosen category into LibraryViewModel and logs the tab through
    // MainViewModel's tracker.
    val mainViewModel: MainViewModel = koinViewModel()
    val libraryViewModel: LibraryViewModel = koinViewModel()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 10.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One pill per category, in list order; the selected pill uses the color_4CD080 background
        // with white text, the others color_F9F9F9 with black text.
        listCategory.forEach { category ->
            val selected = category == categoryClicked.value
            Text(
                text = category.title(),
                modifier = Modifier
                    .background(
                        color = colorResource(if (selected) R.color.color_4CD080 else R.color.color_F9F9F9),
                        shape = RoundedCornerShape(20.dp),
                    )
                    .clickable {
                        // Tapping the tab that is already selected does nothing, so no
                        // interstitial step runs for it.
                        if (!selected) {
                            // The state change, the view model's category and the tracking event
                            // all wait inside this action, so they happen only if and when
                            // onShowInterAdsSwitchCategory calls it.
                            onShowInterAdsSwitchCategory {
                                // Writing the caller's MutableState recomposes this row, which
                                // moves the highlight to the new tab.
                                categoryClicked.value = category
                                libraryViewModel.categoryChoosing = category
                                mainViewModel.eventTrackingCustom.logEventTabSelectedHistoryScreen(category)
                            }
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = colorResource(if (selected) R.color.white else R.color.black),
                style = TextStyle(fontFamily = AppFonts.secondary, fontWeight = FontWeight.Medium, fontSize = 14.sp),
            )
        }
    }
}

/**
 * A bitmap that Glide loads once per key; null until it arrives.
 */
@Composable
private fun rememberGlideBitmap(key: Any, load: (Context, (Bitmap) -> Unit) -> Unit): Bitmap? {
    // The context is captured during composition because the LaunchedEffect block cannot read
    // composition locals.
    val context = LocalContext.current
    // remember(key) starts a fresh null state when the key changes, so an item reused for another
    // book does not keep the previous cover while the new one loads.
    var bitmap by remember(key) { mutableStateOf<Bitmap?>(null) }
    // The load starts once per key; its callback writes the state, which recomposes the caller
    // with the bitmap. A load that never calls back leaves the result null.
    LaunchedEffect(key) { load(context) { bitmap = it } }
    return bitmap
}

@Composable
private fun CoverBitmap(bitmap: Bitmap?) {
    // While the bitmap is null nothing is drawn, so whatever lies behind the cover shows through.
    bitmap?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/** A cover stored in Firebase Storage at path. */
@Composable
fun CoverFromFirebaseStorage(firebaseStorage: FirebaseStorage, path: String) {
    // The path doubles as the remember key, and an empty path starts no load, so that cover stays
    // empty.
    CoverBitmap(rememberGlideBitmap(path) { context, onResult ->
        if (path.isNotEmpty()) Glide.with(context).loadBitmapFromFirebase(firebaseStorage, path, onResult)
    })
}

/** A cover at a web address. */
@Composable
fun CoverFromUrl(url: String) {
    CoverBitmap(rememberGlideBitmap(url) { context, onResult ->
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            // Only a ready bitmap is passed on. onLoadCleared does nothing, so a cleared request
            // leaves the last bitmap shown.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onResult(resource)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    })
}

/** A cover drawn in the app: the book's colours and icon with its name and author. */
@Composable
fun CoverRandom(bookDetail: LibraryModel) {
    val generator: BookCoverDefaultGenerator = get()
    // The cover's colours and icon are chosen from the book id alone; the name and author come
    // from the model.
    val cover = generator.generateBookCover(bookDetail.id)
    // One tint colours the icon and both texts, so they match the background picked for the same
    // cover.
    val tint = colorResource(cover.color.idColorTint)
    // SpaceBetween pins the icon to the top and the author to the bottom, with the title in
    // between.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(cover.color.idColorBg))
            .padding(8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Image(
            painter = painterResource(cover.idIconDrawable),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(tint),
        )
        // A missing name shows as empty text; a long title is cut off with an ellipsis after three
        // lines.
        Text(
            text = bookDetail.name.orEmpty(),
            color = tint,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.SemiBold, fontSize = 12.sp),
        )
        // The author line is cut after a single line, and a missing author shows as empty text.
        Text(
            text = bookDetail.authors.orEmpty(),
            color = tint,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(fontFamily = AppFonts.secondary, fontSize = 9.sp),
        )
    }
}

/**
 * Adds the book to the reading queue or takes it out, with an undo snackbar, like Bookmark does
 * for saving.
 */
@Composable
fun Queue(bookDetail: LibraryModel, screenType: ScreenType) {
    val snackBarDelegate: SnackBarDelegate = get()
    val viewModel: LibraryViewModel = koinViewModel()
    val mainViewModel: MainViewModel = koinViewModel()
    // The icon state starts from the model's flag, with null counting as not queued. It is
    // remembered without a key, so later outside changes to bookDetail do not reach it.
    var queued by remember { mutableStateOf(bookDetail.isQueue == true) }
    // The texts are resolved during composition because the click lambda cannot call
    // stringResource.
    val stringAdded = stringResource(R.string.added_to_queue)
    val stringRemoved = stringResource(R.string.removed_queue)
    // Locale.ROOT keeps the upper-casing of the undo label independent of the device locale's case
    // rules.
    val stringUndo = stringResource(R.string.undo).uppercase(Locale.ROOT)
    Image(
        painter = painterResource(if (queued) R.drawable.ic_add_queue_done else R.drawable.ic_add_queue),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .width(24.dp)
            .height(24.dp)
            .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                // The new value is taken from the model, not from queued: a book with isQueue null
                // or false becomes queued, and one with true leaves the queue.
                val isQueue = bookDetail.isQueue != true
                // apply keeps the model flag, the icon state and the stored library category in
                // step; both the tap and the undo go through it.
                fun apply(value: Boolean) {
                    bookDetail.isQueue = value
                    queued = value
                    viewModel.updateCategory(bookDetail)
                }
                apply(isQueue)
                // Only adding to the queue is logged; removing and undoing are not.
                if (isQueue) mainViewModel.eventTrackingCustom.logEventAddToQueue(bookDetail.name, screenType)
                // The message follows the direction of the change. If the delegate has no host
                // state, nothing is shown and no undo is offered, but the change already stands.
                snackBarDelegate.showSnackBar(if (isQueue) stringAdded else stringRemoved, stringUndo) {
                    // Undo applies the opposite value: a tap that queued the book takes it out
                    // again, and the store is updated a second time.
                    apply(!isQueue)
                }
            },
        contentScale = ContentScale.FillBounds,
    )
}
