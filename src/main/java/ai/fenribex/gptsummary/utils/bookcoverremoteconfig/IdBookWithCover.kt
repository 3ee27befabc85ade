/*
 * Holds one remotely configured book with its cover path and details, and can convert it into the
 * Volume model.
 */
package ai.fenribex.gptsummary.utils.bookcoverremoteconfig

import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.remote.model.book.VolumeInfo

data class IdBookWithCover(
    val id: String,
    val path: String,
    val name: String,
    val author: String,
    val rating: Double,
    val pageCount: Int,
    val descr: String
) {
    /**
     * The single author becomes a one-element authors list. The cover path is not carried into the
     * Volume.
     */
    fun toVolume(): Volume {
        val volumeInfo = VolumeInfo(
            title = name,
            authors = arrayListOf(author),
            description = descr,
            pageCount = pageCount,
            averageRating = rating
        )
        return Volume(volumeId = id, volumeInfo = volumeInfo)
    }
}
