/*
 * Small shared helpers that choose where a book cover comes from, build app and OS version
 * strings, compute a future timestamp and parse JSON with Gson.
 */
package ai.fenribex.gptsummary.utils

import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import android.os.Build
import com.google.gson.Gson
import java.util.Calendar
import unnamed.ErrorLogger

fun fetchCoverBookData (
    idBook: String,
    thumbnailUrl: String?,
    bookCoverRemoteConfig: BookCoverRemoteConfig,
): DataBookCoverImg {
    // A non-null thumbnail URL wins even if it is empty. Otherwise remote config may supply a
    // storage path, and when it has none the cover is generated by the app.
    thumbnailUrl?.let {
        return DataBookCoverImg(
            type = DataBookCoverImg.Type.FROM_URL,
            url = it
        )
    }

    val pathCoverForBook = bookCoverRemoteConfig.getPathCoverForBook(idBook)
    return if (pathCoverForBook == null) {
        DataBookCoverImg(
            type = DataBookCoverImg.Type.FROM_RANDOM_APP_GENERATE,
        )
    } else {
        DataBookCoverImg(
            type = DataBookCoverImg.Type.FROM_FIREBASE_STORAGE,
            pathFirebaseStorage = pathCoverForBook,
        )
    }
}

fun getAppVersionInfo () : String  {
    return "Book Summary Android 3.5 119 ${getAndroidVersion()}"
}

fun getAndroidVersion () : String {
    return "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
}

fun getTimeMinutePlus (value : Int) : Long {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MINUTE, value)
    // Returns epoch seconds, not milliseconds: a value of 5 gives the current time plus 300
    // seconds, and a negative value moves back in time.
    return calendar.timeInMillis / 1000
}

fun <T> convertJsonToObject (json : String, clazz: Class<T>) : T? {
    return try {
        Gson().fromJson<T>(json, clazz)
    } catch (e : Exception) {
        ErrorLogger.logError(e)
        null
    }
}
