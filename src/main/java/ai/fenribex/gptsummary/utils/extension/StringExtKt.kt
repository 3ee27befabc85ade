package ai.fenribex.gptsummary.utils.extension

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.google.gson.Gson

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a history day key ("dd-MM-yyyy") into a display date such as "05 Mar 2024"; a key in
 * another format is returned as it is.
 */
fun String.convertDate(): String {
    return try {
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(this) ?: return this
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
    } catch (e: Exception) {
        this
    }
}

/**
 * Parses a JSON array with the given list type; null when the text is not such an array.
 */
fun <T> String.fromJsonStringToList(type: Type): List<T>? {
    return try {
        Gson().fromJson<List<T>>(this, type)
    } catch (e: Exception) {
        null
    }
}

fun String.toHtmlSpan(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
