package ai.fenribex.gptsummary.utils.view.ext

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.utils.extension.toHtmlSpan

import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

import unnamed.SingleEvent

/**
 * Loads the image stored at the storage URL; an empty or invalid URL leaves the view as it is.
 */
fun ImageView.loadImageFromFirebase(firebaseStorage: FirebaseStorage, urlFirebase: String) {
    if (urlFirebase.isEmpty()) return
    val reference = try {
        firebaseStorage.getReferenceFromUrl(urlFirebase)
    } catch (e: IllegalArgumentException) {
        return
    }
    Glide.with(this).load(reference).into(this)
}

/**
 * Observes every value while owner is active.
 */
fun <T> View.observeBaseResponse(
    owner: LifecycleOwner,
    liveData: LiveData<BaseResponse<T>>,
    onChanged: (BaseResponse<T>) -> Unit,
) {
    liveData.observe(owner) { onChanged(it) }
}

/**
 * Hands each wrapped value on once; a value already handled is skipped.
 */
fun <T> View.observeSingleLiveData(
    owner: LifecycleOwner,
    liveData: LiveData<SingleEvent<T>>,
    onChanged: (T) -> Unit,
) {
    liveData.observe(owner) { event -> event?.getContentIfNotHandled()?.let(onChanged) }
}

fun <T> View.observeSingleBaseResponse(
    owner: LifecycleOwner,
    liveData: LiveData<SingleEvent<BaseResponse<T>>>,
    onChanged: (BaseResponse<T>) -> Unit,
) = observeSingleLiveData(owner, liveData, onChanged)

/**
 * Shows HTML text as styled text; null shows nothing.
 */
fun TextView.setTextHtml(html: String?) {
    text = html?.toHtmlSpan() ?: ""
}
