/*
 * One language's list of books with covers, as parsed from remote config.
 */
package ai.fenribex.gptsummary.utils.bookcoverremoteconfig

data class DataFromRemoteConfig(
    val langISO3: String = "eng",
    val listBookWithCover: List<IdBookWithCover> = listOf(),
)
