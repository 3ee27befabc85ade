package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.MessageDigest
import java.util.Locale

/** Consent helper of the ads SDK; gives the device id in the hashed form that test-device lists use. */
class UmpManager private constructor(private val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: UmpManager? = null

        fun getInstance(context: Context): UmpManager =
            instance ?: synchronized(this) {
                instance ?: UmpManager(context.applicationContext).also { instance = it }
            }
    }

    /** MD5 of the ANDROID_ID in upper-case hex, computed off the main thread; results come on a background thread. */
    @SuppressLint("HardwareIds", "CheckResult")
    fun fetchHashedDeviceId(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        Single.fromCallable {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
                .joinToString("") { "%02x".format(it) }.uppercase(Locale.US)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(onSuccess, onError)
    }
}
