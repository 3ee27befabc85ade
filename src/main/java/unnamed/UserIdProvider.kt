package unnamed

import android.content.Context
import co.solvaza.library.extension.sharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

/** The user's id: the advertising id when the device gives one, else an id made once for this install. */
object UserIdProvider {
    private const val KEY_USER_ID = "KEY_USER_ID"

    /** The id stored by [observeUserId], or null before it ran. */
    fun getUserId(context: Context): String? =
        context.sharedPreferences().getString(KEY_USER_ID, null)

    fun observeUserId(context: Context): Single<String> {
        val appContext = context.applicationContext
        return Single.fromCallable {
            val advertisingId = try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                if (info.isLimitAdTrackingEnabled) null else info.id
            } catch (e: Exception) {
                null
            }
            val id = advertisingId ?: getUserId(appContext) ?: UUID.randomUUID().toString()
            appContext.sharedPreferences().edit().putString(KEY_USER_ID, id).apply()
            id
        }.subscribeOn(Schedulers.io())
    }
}
