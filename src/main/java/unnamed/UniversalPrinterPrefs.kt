/*
 * Implements Preferences over one private SharedPreferences file, storing primitives directly and
 * any other object as a Gson JSON string. Every write goes through edit() and apply(), so a change
 * is visible in memory at once and reaches disk asynchronously. Object reads turn a missing key or
 * unparsable JSON into null. The language falls back to the device locale when no code was stored.
 */
package unnamed

import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.Locale

class UniversalPrinterPrefs (context: Context) : Preferences {
    companion object {
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "universal_printer_pref",
        Context.MODE_PRIVATE
    )

    override fun putString(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A missing key reads as an empty string, which Gson turns into null. typeOfT lets generic
     * types such as lists be restored, which the Class-based getObjectOfClass cannot express.
     */
    override fun <T : Any?> getObject(key: String, typeOfT: Type): T? {
        val gson = Gson()
        val json: String? = prefs.getString(key, "")

        var obj: T? = null
        try {
            obj = gson.fromJson(json, typeOfT)
        } catch (e: Exception){
            // unparsable JSON yields null
        }

        return obj
    }

    override fun remove(key: String) {
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * A null value is serialized as the text null, which the object getters read back as null.
     */
    override fun <T : Any?> putObject(key: String, value: T) {
        val editor = prefs.edit()
        val json = Gson().toJson(value)
        editor.putString(key, json)
        editor.apply()
    }

    override fun putInt(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * An empty result, from a missing key or an empty stored value, means the default locale's
     * three-letter language code is used instead.
     */
    override val language: LanguageSupported get() {
        val langCode = getString(LanguageSupported.languagePrefKey(), "")
        return if (langCode.isEmpty()) LanguageSupported.fromLangISO3(Locale.getDefault().getISO3Language())
        else LanguageSupported.fromLangISO3(langCode)
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return prefs.getBoolean(key, def)
    }

    override fun getInt(key: String, def: Int): Int {
        return prefs.getInt(key, def)
    }

    /**
     * Never returns null: a missing key with a null def becomes an empty string.
     */
    override fun getString(key: String, def: String?): String {
        return prefs.getString(key, def) ?: ""
    }

    override fun <T : Any?> getObjectOfClass(key: String, classOfT: Class<T>): T? {
        val gson = Gson()
        val json: String? = prefs.getString(key, "")

        var obj: T? = null
        try {
            obj = gson.fromJson(json, classOfT)
        } catch (e: Exception){
            // unparsable JSON yields null
        }

        return obj
    }
}
