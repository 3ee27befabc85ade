/*
 * Renders library book cards in Jetpack Compose: a cover with an optional lock badge, plus title,
 * authors, description, length, queue and bookmark controls. CoverImgBook picks the cover source
 * from fetchCoverBookData and overlays LockIcon when the observed lock data marks the book.
 * MyBookDetail is a narrow vertical card and MyHistoryDetail a full-width horizontal row; both
 * embed CoverImgBook and send a tap through MainViewModel.checkFreeBookLimitationTodayOnClickBook
 * with two callbacks. The first callback posts a BookSelectEvent on RxBus and then calls
 * onNavigate with a BookDetail built from the model. The second callback calls onShowDS.
 */
package ai.fenribex.gptsummary.features.library.view

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.BookSelectEvent
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.library.BookLength
import ai.fenribex.gptsummary.features.library.LibraryViewModel
import ai.fenribex.gptsummary.features.main.MainViewModel
import ai.fenribex.gptsummary.utils.DataBookCoverImg
import ai.fenribex.gptsummary.utils.fetchCoverBookData
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import co.solvaza.library.managers.RxBus
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel
import ai.fenribex.gptsummary.ui.theme.Typography

@Composable
fun CoverImgBook(bookDetail: LibraryModel) {
    // Resolved through Koin, so callers that share one ViewModelStoreOwner share this
    // LibraryViewModel, and with it the lock data and firebaseStorage.
    val model: LibraryViewModel = koinViewModel()
    // Null until the LiveData first emits; the lock check further down treats that as not locked.
    val dataLock by model.dataLockBook.observeAsState()
    val remoteConfig: BookCoverRemoteConfig = get()

    // Combines the book id, its own coverImage and the remote config into one choice: a storage
    // path, a URL or an app-generated cover, read through coverImg.type.
    val coverImg = fetchCoverBookData(
        bookDetail.id,
        bookDetail.coverImage,
        remoteConfig,
    )

    Box(
        Modifier
            .wrapContentSize(),
    ) {
        // The fixed 100 by 150 dp frame is clipped to 10 dp corners, so every cover source is
        // trimmed to the same rounded shape.
        Box(
            modifier =
                Modifier
                    .width(100.dp)
                    .height(150.dp)
                    .clip(
                        RoundedCornerShape(10.dp),
                    ),
        ) {
            when (coverImg.type) {
                DataBookCoverImg.Type.FROM_FIREBASE_STORAGE -> {
                    // A null path becomes an empty string here, so the storage composable always
                    // gets a non-null value.
                    CoverFromFirebaseStorage(
                        firebaseStorage = model.firebaseStorage,
                        coverImg.pathFirebaseStorage ?: "",
                    )
                }

                DataBookCoverImg.Type.FROM_URL -> {
                    CoverFromUrl(
                        coverImg.url ?: "",
                    )
                }

                DataBookCoverImg.Type.FROM_RANDOM_APP_GENERATE -> {
                    // Receives the whole model rather than a URL, since no stored image exists for
                    // this case.
                    CoverRandom(bookDetail)
                }

                else -> {}
            }
        }
        // Written after the inner Box, so the badge is drawn over the cover. `== true` also yields
        // false when dataLock is null.
        if (dataLock?.isLock(bookDetail.id) == true) // khi đang load data thì không hiển thị LockIcon
            // The offset of 4 dp right and 4 dp up pushes the badge a little past the cover's
            // top-right corner.
            LockIcon(Modifier.wrapContentHeight().offset(4.dp, (-4).dp).align(Alignment.TopEnd))
    }
}
@Composable
fun LockIcon(
    modifier: Modifier,
) {
    // FillBounds stretches the drawable to whatever size the caller's modifier gives, without
    // keeping its aspect ratio.
    Image(
        painterResource(R.drawable.ic_lock_book),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * A grid-style card. The analytics screen type comes from the view model's current category, not
 * from a parameter.
 */
@Composable
fun MyBookDetail(
    bookDetail: LibraryModel,
    onNavigate: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
) {
    val mainModel: MainViewModel = koinViewModel()
    val model: LibraryViewModel = koinViewModel()
    // Modifier order matters here: the 5 dp horizontal padding sits outside the 105 dp width, so
    // the card takes 115 dp. The vertical padding and clickable come after, so the touch area
    // leaves out both paddings.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 5.dp)
                .width(105.dp)
                .padding(vertical = 4.dp)
                .clickable {

                    // Both outcomes are callbacks and this composable keeps no state of its own.
                    // Which callback runs is decided inside MainViewModel.
                    mainModel.checkFreeBookLimitationTodayOnClickBook(bookDetail.id, {
                        // The select event is posted before navigation. A null name is sent as an
                        // empty string.
                        RxBus.post(
                            BookSelectEvent(
                                bookDetail.name ?: "",
                                model.categoryChoosing.screenTypeForEventTracking,
                            ),
                        )
                        // Unlike the history row, this BookDetail also carries the description.
                        onNavigate(
                            BookDetail(
                                id = bookDetail.id,
                                name = bookDetail.name,
                                coverImage = bookDetail.coverImage,
                                authors = bookDetail.author,
                                avgRatingPoint = bookDetail.avgRatingPoint,
                                description = bookDetail.description,
                            ),
                        )
                    }, {
                        onShowDS()
                    })


                },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        CoverImgBook(bookDetail)
        Row(
            modifier =
                Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .align(Alignment.Start),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the title take all width the bookmark does not need, so a long name
            // wraps to two lines and then ends in an ellipsis instead of pushing the bookmark off.
            Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                color = colorResource(R.color.color_1C1B1F),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = Typography.bodyLarge,
                text = bookDetail.name ?: "",
            )
            Bookmark(model.categoryChoosing.screenTypeForEventTracking, bookDetail)
        }

        Text(
            modifier =
                Modifier
                    .align(Alignment.Start)
                    .padding(vertical = 4.dp),
            color = colorResource(R.color.color_3C4548),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textDecoration = TextDecoration.Underline,
            style = Typography.bodyMedium,
            text = bookDetail.authors.toString(),
        )
        // With this guard, the `?: ""` inside never applies. A missing or empty description leaves
        // no blank gap.
        if (!bookDetail.description.isNullOrEmpty()) {
            // fromHtml turns the stored markup into plain text, and toString drops the styling
            // spans. In legacy mode block elements are split by blank lines, and these count
            // toward the 3-line limit.
            Text(
                modifier =
                    Modifier
                        .align(Alignment.Start),
                color = colorResource(R.color.color_3C4548),
                overflow = TextOverflow.Ellipsis,
                style = Typography.bodySmall,
                text = HtmlCompat.fromHtml(bookDetail.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                maxLines = 3,
            )
        }

        Row(
            modifier =
                Modifier
                    .align(Alignment.Start)
                    .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A missing page count is shown as 100 pages.
            BookLength(bookDetail.pageCount ?: 100)
            Queue(bookDetail, model.categoryChoosing.screenTypeForEventTracking)
        }
    }
}

/**
 * A list-row layout. The screen type comes from the caller and is used for the event, the queue
 * and the bookmark.
 */
@Composable
fun MyHistoryDetail(
    screenTypeForLog: ScreenType,
    bookDetail: LibraryModel,
    onNavigate: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
) {
    val mainModel: MainViewModel = koinViewModel()
    // Kept with remember so the same source outlives recomposition. The clickable needs it because
    // an explicit ripple indication is passed.
    val interactionSource = remember { MutableInteractionSource() }
    // The clip comes before clickable, so the bounded ripple is trimmed to the 20 dp corners. The
    // 6 dp padding after clickable insets the content inside the touch area.
    Row(
        modifier =
            Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(true),
                    enabled = true,
                    onClick = {
                        mainModel.checkFreeBookLimitationTodayOnClickBook(
                            bookDetail.id,
                            {
                                // Same order as the grid card: the analytics event first, then
                                // navigation.
                                RxBus.post(
                                    BookSelectEvent(
                                        bookDetail.name ?: "",
                                        screenTypeForLog,
                                    ),
                                )
                                // No description is passed in this BookDetail, only id, name,
                                // cover, authors and rating.
                                onNavigate(
                                    BookDetail(
                                        id = bookDetail.id,
                                        name = bookDetail.name,
                                        coverImage = bookDetail.coverImage,
                                        authors = bookDetail.author,
                                        avgRatingPoint = bookDetail.avgRatingPoint,
                                    ),
                                )
                            },
                            {
                                // The second callback only forwards to the caller. No event is
                                // posted on this path.
                                onShowDS()
                            },
                        )
                    },
                ).padding(6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CoverImgBook(bookDetail)
        // Weight with fill=true makes the text column take all width left between the cover and
        // the trailing bookmark.
        Column(
            modifier =
                Modifier
                    .weight(1f, true)
                    .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                color =
                    colorResource(R.color.color_1C1B1F),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = Typography.bodyLarge,
                text = bookDetail.name ?: "",
            )
            Text(
                modifier = Modifier.padding(vertical = 3.dp),
                color = colorResource(R.color.color_3C4548),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textDecoration = TextDecoration.Underline,
                style = Typography.bodyMedium,
                text = bookDetail.authors.toString(),
            )
            if (!bookDetail.description.isNullOrEmpty()) {
                // Allows four lines here against three in the card, since the row layout has more
                // height to spare.
                Text(
                    color =
                        colorResource(R.color.color_3C4548),
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                    style = Typography.bodySmall,
                    text = HtmlCompat.fromHtml(bookDetail.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Same fallback of 100 pages when the count is missing.
                BookLength(bookDetail.pageCount ?: 100)
                Queue(bookDetail, screenTypeForLog)
            }
        }

        // Placed after the weighted column, so it stays at the right edge of the row.
        Bookmark(screenTypeForLog, bookDetail)
    }
}
