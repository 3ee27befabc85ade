/*
 * Loads Google Books search results for one query and sort order, keyed by the start index in the
 * API's result list. Each load fetches consecutive batches, keeps only volumes rated above the
 * configured minimum, and returns them as one page. The next key points past the last raw item
 * fetched, or is null once a batch comes back short. IOExceptions become LoadResult.Error.
 */
package ai.fenribex.gptsummary.data.pagingsource

import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.data.remote.model.book.BooksResponse
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.utils.networkUtils.BookAPIConfiguration

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BooksPagingSource(
    private val service: GoogleBook,
    private val query: String,
    private val orderBy: GoogleBook.OrderBy,
    private val bookAPIConfiguration: BookAPIConfiguration
) : PagingSource<Int, Volume>() {

    /**
     * A missing rating counts as 0.0, and the comparison is strict, so a volume rated exactly at
     * the minimum is dropped.
     */
    private fun filterData(booksResponse: BooksResponse): List<Volume> =
        booksResponse.items.filter { (it.volumeInfo?.averageRating ?: 0.0) > bookAPIConfiguration.getConfigurationInfo().minimumRatingPoint }.toList()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Volume> {
        // A null key means the first load, which starts at index 0.
        val pageIndex = (params.key ?: STARTED_INDEX)
        val loadedVolume = mutableListOf<Volume>()
        return try {
            withContext(Dispatchers.IO, block = {
                var startIndex = pageIndex;
                var countLoop = 1
                var endReached = false
                // Fetch up to COUNT_LOOP batches, stopping early when a batch comes back short
                while (true) {
                    val booksResponse = service.searchBooks(query, "en", orderBy, startIndex = startIndex)
                    loadedVolume.addAll(filterData(booksResponse))
                    // The index advances by the raw batch size, not the filtered count, so the
                    // next key stays aligned with API offsets even when filtering removes items.
                    startIndex += booksResponse.items.size;
                    // A batch smaller than PER_PAGE is taken as the end of results. For example,
                    // batches of 40, 40 and 25 set endReached, and nextKey becomes null.
                    if (booksResponse.items.size < PER_PAGE) {
                        endReached = true
                        break;
                    }
                    countLoop++
                    if (countLoop== COUNT_LOOP +1) {
                        break;
                    }
                }

                val nextKey = if (endReached)
                    null else startIndex

                val previousKey = if (pageIndex != STARTED_INDEX) {
                    // The previous key is clamped at 0. Key 120 gives 0, and key 80 would give
                    // -40, so it also becomes 0.
                    if ((pageIndex - PAGE_SIZE) < 0) 0 else pageIndex - PAGE_SIZE
                } else null

                LoadResult.Page(
                    data = loadedVolume,
                    prevKey = previousKey,
                    nextKey = nextKey
                )
            });
        } catch (e: IOException) {
            LoadResult.Error(e)

        }
    }

    /**
     * The refresh key is rebuilt from the page nearest the anchor. Its prevKey plus PAGE_SIZE is
     * used, or, on the first page, its nextKey minus PAGE_SIZE. For example, prevKey 0 gives 120.
     */
    override fun getRefreshKey(state: PagingState<Int, Volume>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(PAGE_SIZE)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(PAGE_SIZE)
        }

    companion object {
        const val PAGE_SIZE = 120
        const val PAGE_SIZE_INITIAL = 40
        const val STARTED_INDEX = 0
        /**
         * This is the batch size the search is expected to return. Any batch smaller than this
         * ends paging.
         */
        const val PER_PAGE = 40
        const val COUNT_LOOP = 3
    }
}
