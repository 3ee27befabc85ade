/*
 * Fetches book volumes from a remote book API and returns them as BaseResponse flows, preferring
 * an entry from the book-cover remote config when one exists for the id or query. Searches go
 * through loopQueryBook, which requests consecutive pages by configured page size with a pause
 * after each page. queryBookUnPaging keeps books above the configured minimum rating, may add an
 * English search, then trims the result with filterData. queryBook, queryBookShowMore and
 * queryRecommend all delegate to queryBookUnPaging. Configuration values are read from
 * bookApiconfiguration each time they are used.
 */
package ai.fenribex.gptsummary.data.repository

import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.networkUtils.BookAPIConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GoogleBookRepository(
    val apiGoogleBook: GoogleBook,
    val bookApiconfiguration: BookAPIConfiguration,
    val bookCoverRemoteConfig: BookCoverRemoteConfig
) {
    // Keeps up to `take` books rated above the minimum; lower-rated books fill any remaining slots.
    fun Flow<BaseResponse<List<Volume>>>.filterData(
        take: Int
    ): Flow<BaseResponse<List<Volume>>> {
        return map {
            // Error and other non-success responses pass through unchanged, without filtering.
            if (it.status != BaseStatus.SUCCESS) {
                return@map it
            }
            // A take of zero yields an empty success, so the loop below never runs with a zero
            // limit.
            if (take == 0) {
                return@map BaseResponse.success(arrayListOf<Volume>())
            }
            val output1 = arrayListOf<Volume>()
            val output2 = arrayListOf<Volume>()
            (it.data ?: arrayListOf()).let { volumes ->
                for (vl in volumes) {
                    // A missing rating counts as 0.0, so such books land in the lower group unless
                    // the minimum is negative.
                    val averageRating = vl.volumeInfo?.averageRating ?: 0.0

                    if (averageRating > bookApiconfiguration.getConfigurationInfo().minimumRatingPoint) {
                        output1.add(vl)
                    } else {
                        output2.add(vl)
                    }

                    // Example with take 2, minimum 3.0 and ratings 4.5, 2.0, 4.8, 4.9: output1
                    // reaches 4.5 and 4.8, and the loop stops before 4.9 is seen.
                    if (take > -1 && output1.count() == take) {
                        break
                    }
                }

                // A negative take means no limit, and then lower-rated books are dropped instead
                // of used as filler. With take 3 and ratings 2.0 and 4.5, the result is 4.5 then
                // 2.0.
                if (take > -1 && output1.count() < take) {
                    output2.take(take - output1.count()).let { ls ->
                        output1.addAll(ls)
                    }
                }

                BaseResponse.success(output1)
            }
        }
    }

    fun getBook(volumeId: String): Flow<BaseResponse<Volume?>> {
        return BaseResponse.fromSuspend<Volume?>(null) {
            // The API is called only when the remote config has no entry for this id.
            val book = bookCoverRemoteConfig.getData(volumeId)
            book?.toVolume() ?: apiGoogleBook.getBook(volumeId)
        }
    }

    fun getBooksWithListIdBooks(volumeIds: List<String>): Flow<BaseResponse<List<Volume>>> {
        return BaseResponse.fromSuspend<List<Volume>>(listOf()) {
            val listBook = arrayListOf<Volume>()
            // Requests run one after another, so the result keeps the order of volumeIds.
            volumeIds.forEach { id ->
                val book = (bookCoverRemoteConfig.getData(id)?.toVolume()
                    ?: apiGoogleBook.getBook(id))
                listBook.add(book)
            }

            listBook.toList()
        }
    }

    fun getBooksWithListStringQuery(listStringQuery: List<String>): Flow<BaseResponse<List<Volume>>> {
        return BaseResponse.fromSuspend<List<Volume>>(listOf()) {
            val listBook = arrayListOf<Volume>()

            // The query string itself is the remote-config key; otherwise the first result of a
            // one-page search with no language restriction is used.
            listStringQuery.forEach { query ->
                val book = bookCoverRemoteConfig.getData(query)?.toVolume()
                    ?: loopQueryBook(
                        query,
                        GoogleBook.SpecialValue.NONE_LANG_RESTRICT.value,
                        GoogleBook.OrderBy.RELEVANCE, 1
                    ).firstOrNull()

                // Queries with no result are skipped, so the list can be shorter than
                // listStringQuery.
                if (book != null) {
                    listBook.add(book)
                }
            }

            listBook.toList()
        }
    }

    private suspend fun loopQueryBook(
        query: String,
        langRestrict: String?,
        orderBy: GoogleBook.OrderBy?,
        loopCountParam: Int?
    ): ArrayList<Volume> {
        val listBook = arrayListOf<Volume>()
        // An explicit loopCountParam wins even when it is zero or negative, and then no request is
        // made; a configured count below 1 becomes 1.
        val loopRequestPage = loopCountParam ?: if (bookApiconfiguration.getConfigurationInfo().loopRequestPage >= 1) {
            bookApiconfiguration.getConfigurationInfo().loopRequestPage
        } else {
            1
        }
        var index = 0

        (1..loopRequestPage).forEach { _ ->
            val volumes =
                apiGoogleBook.getBooks(
                    query,
                    langRestrict,
                    orderBy,
                    bookApiconfiguration.getConfigurationInfo().maxNumberBookPerPage,
                    index
                )
            listBook.addAll(volumes.items)

            // The pause follows every page, including the last.
            delay(300)
            // Offsets step by page size: with 20 per page and 3 pages, requests start at 0, 20 and
            // 40.
            index += bookApiconfiguration.getConfigurationInfo().maxNumberBookPerPage
        }

        return listBook
    }

    companion object

    fun queryBookUnPaging(
        query: String, langRestrict: String?,
        orderBy: GoogleBook.OrderBy = GoogleBook.OrderBy.RELEVANCE,
        take: Int,
        loopCount: Int? = null
    ): Flow<BaseResponse<List<Volume>>> {
        return BaseResponse.fromSuspend<List<Volume>>(emptyList()) {
            val listBook = loopQueryBook(query, langRestrict, orderBy, loopCount)

            // Only books above the minimum rating count toward the threshold of three checked
            // below.
            var output = listBook.filter {
                (it.volumeInfo?.averageRating
                    ?: 0.0) > bookApiconfiguration.getConfigurationInfo().minimumRatingPoint
            }.toMutableList()

            // Try to search en.
            if ((output.count() < 3) && !listOf(
                    "en",
                    GoogleBook.SpecialValue.NONE_LANG_RESTRICT.value
                ).contains(langRestrict)
            ) {
                // English results are added without the rating filter; filterData later sorts them
                // into rated and lower-rated groups.
                loopQueryBook(query, "en", orderBy, 2).let {
                    output.addAll(it)
                }
            }

            output
        }.filterData(take)
    }

    /**
     * Same result as queryBookShowMore.
     */
    fun queryBook(query: String, langRestrict: String, orderBy: GoogleBook.OrderBy) =
        queryBookShowMore(query, langRestrict, orderBy)

    fun queryBookShowMore(
        query: String, langRestrict: String,
        orderBy: GoogleBook.OrderBy
    ): Flow<BaseResponse<List<Volume>>> {
        return queryBookUnPaging(
            query, langRestrict, orderBy,
            bookApiconfiguration.getConfigurationInfo().maxNumberBookShowMore
        )
    }

    suspend fun queryRecommend(
        listCategory: List<String>,
        langRestrict: String,
        orderBy: GoogleBook.OrderBy
    ): List<Flow<BaseResponse<List<Volume>>>> {
        val listResponse = arrayListOf<Flow<BaseResponse<List<Volume>>>>()

        // Up to three random categories each get a one-page subject search limited to the
        // show-more count.
        listCategory.shuffled().take(3).forEach { category ->
            listResponse.add(
                queryBookUnPaging(
                    "subject:$category",
                    langRestrict,
                    orderBy,
                    bookApiconfiguration.getConfigurationInfo().maxNumberBookShowMore,
                    1
                )
            )
            // The pause also follows the last category.
            delay(200)
        }

        return listResponse
    }
}
