/*
 * Shows a book cover in one of two views of the cover layout, using the source that
 * fetchCoverBookData picks. A URL or a storage image goes into the image view; a generated cover
 * fills the default view with colours and an icon from the generator, plus the title and author.
 * Visibility of both views is set before the source-specific step, so exactly one of them is
 * shown, even on a reused binding.
 */
package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.databinding.ViewCoverBookBinding
import ai.fenribex.gptsummary.utils.DataBookCoverImg
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig
import ai.fenribex.gptsummary.utils.fetchCoverBookData
import ai.fenribex.gptsummary.utils.view.ext.loadImageFromFirebase

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

/**
 * Shows a book's cover: its thumbnail, else the storage image set for it in remote config, else a
 * cover generated in the app from its title and author.
 */
fun ViewCoverBookBinding.fetchBookCover(
    idBook: String,
    thumbnailUrl: String?,
    title: String,
    author: String,
    bookCoverRemoteConfig: BookCoverRemoteConfig,
    firebaseStorage: FirebaseStorage,
    bookCoverDefaultGenerator: BookCoverDefaultGenerator,
) {
    val coverImg = fetchCoverBookData(idBook, thumbnailUrl, bookCoverRemoteConfig)
    // Only the generated type uses the default view; every other type shows the image view.
    val isGenerated = coverImg.type == DataBookCoverImg.Type.FROM_RANDOM_APP_GENERATE
    imgBook.isVisible = !isGenerated
    coverDefault.root.isVisible = isGenerated
    when (coverImg.type) {
        DataBookCoverImg.Type.FROM_URL ->
            Glide.with(imgBook).load(coverImg.url).into(imgBook)

        // A null storage path is passed on as an empty string.
        DataBookCoverImg.Type.FROM_FIREBASE_STORAGE ->
            imgBook.loadImageFromFirebase(firebaseStorage, coverImg.pathFirebaseStorage ?: "")

        DataBookCoverImg.Type.FROM_RANDOM_APP_GENERATE -> {
            // The generator is given only idBook; the colours and icon come from its result.
            val cover = bookCoverDefaultGenerator.generateBookCover(idBook)
            val context = root.context
            // One tint is shared by the icon, the title and the author, all drawn on the
            // background colour set next.
            val tint = ContextCompat.getColor(context, cover.color.idColorTint)
            coverDefault.root.setBackgroundColor(ContextCompat.getColor(context, cover.color.idColorBg))
            coverDefault.coverDfIcon.setImageResource(cover.idIconDrawable)
            coverDefault.coverDfIcon.setColorFilter(tint)
            coverDefault.coverDfTitle.text = title
            coverDefault.coverDfTitle.setTextColor(tint)
            coverDefault.coverDfAuthor.text = author
            coverDefault.coverDfAuthor.setTextColor(tint)
        }
    }
}
