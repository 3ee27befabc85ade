/*
 * Lets Gson read dates from several text forms and write them in one fixed UTC form. FACTORY gives
 * Gson a new ImprovedDateTypeAdapter for java.util.Date values. read consumes a JSON null or hands
 * the string to parseDate, which tries a millisecond timestamp, then two localized medium
 * date-time formats, then the UTC pattern from createFormat. write always emits that UTC pattern,
 * so dates it writes are read back by parseDate's last fallback.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.cast
import co.solvaza.library.extension.logException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ImprovedDateTypeAdapter : TypeAdapter<Date>() {

    private val usDateTimeFormat: DateFormat =
        DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US
        )
    private val chineseDateTimeFormat: DateFormat =
        DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.TRADITIONAL_CHINESE
        )

    private val utcFormat: DateFormat = createFormat()

    /**
     * Synchronized because the shared DateFormat instances hold mutable state and are not
     * thread-safe; write locks on the same instance.
     */
    @Synchronized
    private fun parseDate(json: String): Date? {
        // Dots are removed before toLong, so "1234.5" becomes 12345 milliseconds; non-numeric text
        // throws NumberFormatException, which the broad catch turns into the next attempt.
        return try {
            // try parse timestamp in normal style
            Date(json.replace(".", "").toLong())
        } catch (e: Exception) {
            try {
                // try parse with traditional Chinese Date Time format
                chineseDateTimeFormat.parse(json)
            } catch (ignored: ParseException) {
                try {
                    // try parse with US Date Time format
                    usDateTimeFormat.parse(json)
                } catch (ignored1: ParseException) {
                    // try parsing with UTC pattern
                    try {
                        utcFormat.parse(json)
                    } catch (e: ParseException) {
                        e.logException()
                        // Returning null instead of throwing makes an unreadable date a null value
                        // rather than failing the whole Gson parse.
                        null
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Date? {
        // parse to Date object from timestamp/localstring(+timezone)/ iso 8601 utc
        val jsonValue = `in`.peek()
        if (jsonValue == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        return parseDate(`in`.nextString())
    }

    @Synchronized
    @Throws(IOException::class)
    override fun write(out: JsonWriter, date: Date?) {
        if (date == null) {
            out.nullValue()
            return
        }
        out.value(utcFormat.format(date))
    }


    companion object {
        @JvmField
        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
                // Only the exact Date raw type matches; subclasses such as java.sql.Date get null,
                // which tells Gson to ask the next factory.
                val isDate = typeToken.rawType == Date::class.java
                val adapter = if (isDate) ImprovedDateTypeAdapter() else null
                return adapter?.cast<Any?>() as TypeAdapter<T>?
            }
        }

        fun createFormat(pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): DateFormat {
            return SimpleDateFormat(pattern, Locale.US).apply {
                // The 'Z' is a quoted literal, so no offset is read from the text; fixing the zone
                // to UTC is what makes these times mean UTC.
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
    }

}
