/*
 * Loads a Firebase Storage object through Glide as a Bitmap and hands the decoded bitmap to a
 * callback.
 */
package ai.fenribex.gptsummary.utils.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.storage.FirebaseStorage

fun RequestManager.loadBitmapFromFirebase(
    firebaseStorage: FirebaseStorage, urlFirebase: String,
    onResult: ((Bitmap) -> Unit),
) {
    val firebaseRef = firebaseStorage.getReferenceFromUrl(urlFirebase)

    firebaseRef?.let {
        asBitmap()
            .load(firebaseRef)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    onResult(resource)
                }

                // The target keeps no reference to the bitmap, so there is nothing to drop here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
