package ai.fenribex.gptsummary.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores LibraryModel's author list as a JSON array in one TEXT column.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun toAuthor(authors: List<String>?): String? = authors?.let { gson.toJson(it) }

    @TypeConverter
    fun fromAuthor(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
