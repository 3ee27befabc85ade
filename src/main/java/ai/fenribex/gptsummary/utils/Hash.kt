/*
 * Device identification, plus Base64 helpers for text encoded as UTF-8.
 */
package ai.fenribex.gptsummary.utils

import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.UnsupportedEncodingException

// Advertising id, falling back to ANDROID_ID when it is not available
fun Context.getDeviceId(): String {
    val deviceId: String? = try {
        // This call blocks. Any exception, such as the one raised on the main thread, or a null id
        // leads to the ANDROID_ID fallback.
        AdvertisingIdClient.getAdvertisingIdInfo(this).id
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return deviceId ?: Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Encodes the argument s with no line breaks in the output, so "hi" becomes "aGk=". Returns an
 * empty string on failure.
 */
fun String.encodeString(s: String): String {
    try {
        val charset = charset("UTF-8")
        val byteArray = s.toByteArray(charset)
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
    return ""
}

fun String.decodeString(encoded: String): String {
    try {
        // Input that is not valid Base64 throws IllegalArgumentException, which is caught so the
        // function returns an empty string.
        val byteArray = Base64.decode(encoded, Base64.NO_WRAP)
        val charset = charset("UTF-8")
        return String(byteArray, charset)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
    return ""
}
