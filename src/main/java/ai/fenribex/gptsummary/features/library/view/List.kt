/*
 * Renders a user's library as Compose lists. The two vertical lists place native ads between book
 * items for users without a subscription. A history view groups books by creation date and shows
 * each group as a horizontal row of up to five books. Subscription state comes from the billing
 * manager's purchase LiveData: a non-empty purchase list counts as subscribed. Each vertical list
 * keeps its own cache of loaded ads, keyed by list index, for as long as that composable stays in
 * the composition.
 */
package ai.fenribex.gptsummary.features.library.view

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.localevent.ScreenType
import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.features.ads.NativeAdsView
import ai.fenribex.gptsummary.features.library.LibraryViewModel
import ai.fenribex.gptsummary.ui.theme.AppFonts
import ai.fenribex.gptsummary.utils.extension.convertDate
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.solvaza.library.managers.BillingClientManager
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

@Composable
fun ListBooksVertical(
    listBooks: List<LibraryModel>,
    onNavigate: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
    state: ScrollState? = null,
) {
    // The view model is only read for the screen type passed to each item for event tracking.
    val libraryViewModel: LibraryViewModel = koinViewModel()
    val billingManager: BillingClientManager = get()
    val clients by billingManager.subsPurchasesLiveData.observeAsState()
    // A null or empty purchase list both give false, so ads are shown until a purchase is
    // observed.
    val isSubscribe = (clients?.isNotEmpty()) ?: false
    // Because the map is remembered, an ad loaded for an index is handed back to NativeAdsView
    // when that item is recomposed or scrolled back into view, rather than starting from null.
    val adMap = remember { LinkedHashMap<Int, NativeAd>() }
    val modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.color_F9F9F9))
    if (state != null) {
        modifier.verticalScroll(state)
    }
    LazyColumn(
        modifier = modifier
    ) {
        // Item keys come from book ids, so ids must be unique in the list because LazyColumn
        // rejects duplicate keys. Ad placement example for 4 books and no subscription: index 2
        // gets an ad above it, and index 3 (last and odd) gets one below it. With 5 books, indices
        // 2 and 4 get ads above them and no trailing ad is added.
        items(count = listBooks.size, key = { listBooks[it].id }) { index ->
            if (index % 2 == 0 && index != 0 && !isSubscribe) {
                // On first display nativeAd is null. onResult stores the loaded ad under this
                // index so later compositions reuse it.
                NativeAdsView(
                    nativeAd = adMap[index],
                    onResult = {
                        adMap[index] = it
                    },
                    padding = 16f
                )
                HistoryItem(
                    screenType = libraryViewModel.categoryChoosing.screenTypeForEventTracking,
                    model = listBooks[index],
                    onNavigate = onNavigate,
                    onShowDS = onShowDS,
                )
            } else if (index == listBooks.lastIndex && index % 2 == 1 && !isSubscribe) {
                HistoryItem(
                    screenType = libraryViewModel.categoryChoosing.screenTypeForEventTracking,
                    model = listBooks[index],
                    onNavigate = onNavigate,
                    onShowDS = onShowDS,
                )
                NativeAdsView(
                    nativeAd = adMap[index],
                    onResult = {
                        adMap[index] = it
                    },
                    padding = 16f
                )
            } else {
                // This branch covers index 0, subscribers and odd indices that are not last, and
                // shows only the book.
                HistoryItem(
                    screenType = libraryViewModel.categoryChoosing.screenTypeForEventTracking,
                    model = listBooks[index],
                    onNavigate = onNavigate,
                    onShowDS = onShowDS,
                )
            }
        }
    }
}

@Composable
fun ListBooksVerticalWithHeader(
    screenType: ScreenType,
    listBooks: List<LibraryModel>,
    onNavigate: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
    scrollState: LazyListState,
    time: String,
    onBack: () -> Unit,
) {
    // This ad cache is separate from the one in ListBooksVertical, so the two lists never share
    // loaded ads.
    val adMap = remember { LinkedHashMap<Int, NativeAd>() }
    val billingManager: BillingClientManager = get()
    val clients by billingManager.subsPurchasesLiveData.observeAsState()
    // The same rule applies here: no purchases, or none observed yet, means ads are shown.
    val isSubscribe = (clients?.isNotEmpty()) ?: false

    LazyColumn(modifier = Modifier
        .padding(top = 20.dp)
        .fillMaxSize()
        .background(colorResource(id = R.color.color_F9F9F9)),
        state = scrollState
    ) {
        // The header is its own lazy item before the books, so the book indices below still start
        // at 0 and the ad positions match ListBooksVertical.
        items(1) {
            // The list's scroll state is handed to Header as well.
            Header(time, onBack, scrollState)
        }
        // The placement rules are the same as in ListBooksVertical. The screen type comes from the
        // caller instead of a view model.
        items(count = listBooks.size, key = { listBooks[it].id }) { index ->
            if (index % 2 == 0 && index != 0 && !isSubscribe) {
                NativeAdsView(
                    nativeAd = adMap[index],
                    onResult = {
                        adMap[index] = it
                    },
                    padding = 16f
                )
                HistoryItem(
                    screenType = screenType,
                    model = listBooks[index],
                    onNavigate = onNavigate,
                    onShowDS = onShowDS
                )
            } else if (index == listBooks.lastIndex && index % 2 == 1 && !isSubscribe) {
                HistoryItem(
                    screenType = screenType,
                    model = listBooks[index],
                    onNavigate = onNavigate,
                    onShowDS = onShowDS
                )
                NativeAdsView(
                    nativeAd = adMap[index],
                    onResult = {
                        adMap[index] = it
                    },
                    padding = 16f
                )
            } else {
                HistoryItem(
                    screenType = screenType,
                    model = listBooks[index],
                    onNavigate = onNavigate,
                    onShowDS = onShowDS
                )
            }
        }
    }
}

@Composable
fun ListHistoryBook(
    list: List<LibraryModel>,
    onNavigateToMore: (Int, String) -> Unit,
    onNavigateToDetail: (BookDetail) -> Unit,
    onShowDS: () -> Unit,
) {
    // groupBy keeps groups in the order their key first appears in the list, so the date sections
    // follow the order of the input list.
    val groupItem = list.groupBy { it.timeCreatedFormatString }
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.color_F9F9F9))
            .padding(top = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Each date key gives one section: a title row, then a horizontal row of that date's
        // books.
        groupItem.keys.toList().forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item?.convertDate().toString(),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.primary,
                        lineHeight = 23.sp,
                    )
                )
                // The "more" link appears only when a group has more than five books, which is
                // exactly when RowBook cuts it off.
                if ((groupItem[item]?.size ?: 0) > 5) {
                    Text(text = stringResource(R.string.text_more),
                        modifier = Modifier.clickable {
                            // A null group key is passed to the navigation callback as "".
                            onNavigateToMore(R.id.action_libraryFragment_to_moreHistoryFragment, item ?: "")
                        },
                        style = TextStyle(
                            color = colorResource(id = R.color.color_4CD080),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.secondary,
                            lineHeight = 15.sp,
                        ))
                }
            }
            // The whole group is passed here, and RowBook itself limits it to five items.
            groupItem[item]?.let { RowBook(list = it, onNavigate = onNavigateToDetail, onShowDS = onShowDS) }
        }
    }
}

@Composable
fun RowBook(list: List<LibraryModel>, onNavigate: (BookDetail) -> Unit, onShowDS: () -> Unit) {
    // The effective limit is min(size, 5). For example, 3 books show 3, and 8 books show the first
    // 5.
    val limit = if (list.size <= 5) list.size else 5
    LazyRow(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            items(count = limit, key = { list[it].id }) {
                // Only indices below the limit are composed, so books after the fifth never appear
                // in this row.
                BookListItem(model = list[it], onNavigate = onNavigate, onShowDS = onShowDS)
            }
        })
}
