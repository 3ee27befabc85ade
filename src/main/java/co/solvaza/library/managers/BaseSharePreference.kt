/*
 * Reads and writes the library's values in the app's preferences. Typed access works through get
 * and put, and the default's type picks which getter runs. The purchased flag is a boolean. The
 * purchase backup is a DataPurchase stored as Gson JSON.
 */
package co.solvaza.library.managers

import android.content.Context
import android.content.SharedPreferences
import co.solvaza.library.extension.sharedPreferences
import co.solvaza.library.objects.DataPurchase
import com.google.gson.Gson

/** The library's values in the app's default preferences (purchased state, purchase backup, flags). */
class BaseSharePreference(val context: Context) {
    /**
     * The preferences are opened on first use, not when this object is built.
     */
    private val preferences: SharedPreferences by lazy { context.sharedPreferences() }

    fun getSource(): SharedPreferences = preferences

    fun getCache(): BaseSharePreference = this

    /** The stored value of [key], read in the type of [default]. */
    operator fun get(key: String, default: Any): Any? {
        // Reading a key that was stored with a different type than the default's makes
        // SharedPreferences throw ClassCastException. Any other kind of default returns the raw
        // stored value.
        return when (default) {
            is String -> preferences.getString(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> preferences.all[key] ?: default
        }
    }

    operator fun set(key: String, value: Any?) = put(key, value)

    fun put(key: String, value: Any?) {
        // The write is asynchronous through apply(). A null value removes the key. Types without a
        // case are stored as their toString() text, so they read back as a String.
        preferences.edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun saveString(key: String, value: String?) = put(key, value)

    fun isPurchased(): Boolean = preferences.getBoolean(KEY_PURCHASED, false)

    /**
     * The same stored flag as isPurchased.
     */
    fun isPremium(): Boolean = isPurchased()

    fun savePurchase(purchased: Boolean) = put(KEY_PURCHASED, purchased)

    fun savePurchase(purchase: DataPurchase) = put(KEY_BACKUP_PURCHASE, Gson().toJson(purchase))

    /**
     * A missing key reads as "", which Gson turns into null. Both that case and malformed JSON
     * give an empty DataPurchase.
     */
    fun loadBackupPurchase(): DataPurchase {
        return try {
            Gson().fromJson(preferences.getString(KEY_BACKUP_PURCHASE, ""), DataPurchase::class.java)
                ?: DataPurchase()
        } catch (e: Exception) {
            DataPurchase()
        }
    }

    fun setRemoteConfigFetched(fetched: Boolean) = put(KEY_REMOTE_CONFIG_FETCHED, fetched)

    companion object {
        private const val KEY_PURCHASED = "KEY_PURCHASED"
        private const val KEY_BACKUP_PURCHASE = "KEY_BACKUP_PURCHASE"
        private const val KEY_REMOTE_CONFIG_FETCHED = "KEY_REMOTE_CONFIG_FETCHED"
    }
}
