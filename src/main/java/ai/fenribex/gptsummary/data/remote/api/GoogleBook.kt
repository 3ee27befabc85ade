package ai.fenribex.gptsummary.data.remote.api

import ai.fenribex.gptsummary.data.remote.model.book.BooksResponse
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Google Books API v1 (volumes). A null langRestrict or orderBy leaves the parameter out.
 */
interface GoogleBook {
    @GET("v1/volumes/{volumeId}")
    suspend fun getBook(@Path("volumeId") volumeId: String): Volume

    @GET("v1/volumes")
    suspend fun getBooks(
        @Query("q") q: String,
        @Query("langRestrict") langRestrict: String?,
        @Query("orderBy") orderBy: OrderBy?,
        @Query("maxResults") maxResults: Int,
        @Query("startIndex") startIndex: Int,
    ): BooksResponse

    @GET("v1/volumes")
    suspend fun searchBooks(
        @Query("q") q: String,
        @Query("langRestrict") langRestrict: String?,
        @Query("orderBy") orderBy: OrderBy?,
        @Query("maxResults") maxResults: Int = MAX_RESULTS,
        @Query("startIndex") startIndex: Int = 0,
    ): BooksResponse

    /** The API's orderBy values; the query carries [value]. */
    enum class OrderBy(val value: String) {
        RELEVANCE("relevance"),
        NEWEST("newest");

        override fun toString(): String = value
    }

    enum class SpecialValue(val value: String) {
        /** Passed as langRestrict to search every language. */
        NONE_LANG_RESTRICT(""),
    }

    companion object {
        /** The most volumes the API returns per request. */
        const val MAX_RESULTS = 40
    }
}
