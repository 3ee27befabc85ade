package ai.fenribex.gptsummary.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book kept in the library (LIBRARY_TABLE): its details and the history, queue, saved and
 * finished flags. The columns and their order are those of LibraryDao_Impl.
 */
@Entity(tableName = "LIBRARY_TABLE")
data class LibraryModel(
    @PrimaryKey val id: String,
    val name: String? = null,
    val author: List<String>? = null,
    val description: String? = null,
    val coverImage: String? = null,
    val pageCount: Int? = null,
    val avgRatingPoint: Double? = null,
    var isHistory: Boolean? = null,
    var isQueue: Boolean? = null,
    var isSaved: Boolean? = null,
    var isFinished: Boolean? = null,
    var timeCreated: Long? = null,
    var timeCreatedFormatString: String? = null,
) {
    /** The authors as one line of text. */
    val authors: String? get() = author?.joinToString(", ")

    @JvmName("isSavedValue")
    fun isSaved(): Boolean? = isSaved

    @JvmName("setSavedValue")
    fun setSaved(saved: Boolean?) {
        isSaved = saved
    }
}
