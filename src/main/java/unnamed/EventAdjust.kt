package unnamed

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Adjust event tokens by event name, read from a raw JSON resource ({"event_name": "token"}). */
class EventAdjust(@RawRes val rawRes: Int) {
    fun load(context: Context): HashMap<String, String> {
        return try {
            val json = context.resources.openRawResource(rawRes).bufferedReader().use { it.readText() }
            Gson().fromJson<HashMap<String, String>>(json, object : TypeToken<HashMap<String, String>>() {}.type)
                ?: hashMapOf()
        } catch (e: Exception) {
            hashMapOf()
        }
    }
}
