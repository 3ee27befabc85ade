package unnamed

import ai.fenribex.gptsummary.base_lib.utils.LanguageSupported
import java.lang.reflect.Type

/**
 * The app's key-value settings (implemented by UniversalPrinterPrefs). Objects are stored as
 * JSON; get/put are the generic forms of getObject/putObject.
 */
interface Preferences {
    fun putString(key: String, value: String)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun <T : Any?> putObject(key: String, value: T)
    fun remove(key: String)

    fun getString(key: String, def: String?): String
    fun getBoolean(key: String, def: Boolean): Boolean
    fun getInt(key: String, def: Int): Int
    fun <T : Any?> getObject(key: String, typeOfT: Type): T?
    fun <T : Any?> getObjectOfClass(key: String, classOfT: Class<T>): T?

    fun <T : Any?> getObject(key: String, classOfT: Class<T>): T? = getObjectOfClass(key, classOfT)

    /** The language chosen in the app, or the device's when none was chosen. */
    val language: LanguageSupported

    fun <T : Any?> get(key: String, typeOfT: Type): T? = getObject(key, typeOfT)

    fun <T : Any?> put(key: String, value: T) = putObject(key, value)
}
