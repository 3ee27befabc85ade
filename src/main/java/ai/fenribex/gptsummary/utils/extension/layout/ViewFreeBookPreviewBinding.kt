/*
 * Binds the free-book card to a Google Books lookup run in the owner's lifecycle scope. The card
 * is hidden first and shown only when a successful response carries a book. Each such response
 * refills the texts, draws the cover through fetchBookCover and replaces the button's click.
 */
package ai.fenribex.gptsummary.utils.extension.layout

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.data.navigation.BookDetail
import ai.fenribex.gptsummary.data.remote.model.book.toBookDetailNav
import ai.fenribex.gptsummary.data.repository.GoogleBookRepository
import ai.fenribex.gptsummary.databinding.ViewFreeBookPreviewBinding
import ai.fenribex.gptsummary.utils.bookcoverdefault.BookCoverDefaultGenerator
import ai.fenribex.gptsummary.utils.bookcoverremoteconfig.BookCoverRemoteConfig

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.firebase.storage.FirebaseStorage

import kotlinx.coroutines.launch

import unnamed.setOnSingleClickListener

/**
 * The free book of the day ([idBookFree], looked up in Google Books): hidden until it is found; its
 * button runs [onGetItNow] with the book.
 */
fun ViewFreeBookPreviewBinding.bindFreeBook(
    owner: LifecycleOwner,
    idBookFree: String?,
    googleBookRepository: GoogleBookRepository,
    bookCoverRemoteConfig: BookCoverRemoteConfig,
    firebaseStorage: FirebaseStorage,
    bookCoverDefaultGenerator: BookCoverDefaultGenerator,
    onGetItNow: (BookDetail) -> Unit,
) {
    // Hidden on every call, so a reused card given a new or missing id does not keep showing the
    // previous book.
    root.isVisible = false
    // A null or empty id leaves the card hidden and starts no lookup.
    if (idBookFree.isNullOrEmpty()) return
    title.setText(R.string.free_books_every_day)
    descrTop.setText(R.string.free_books_descr_top)
    // The collection is cancelled with the owner's lifecycle; each call launches a new collection.
    owner.lifecycleScope.launch {
        googleBookRepository.getBook(idBookFree).collect { response ->
            val book = response.data
            // Any status other than SUCCESS, or a success with no data, is skipped and leaves the
            // card as it was.
            if (response.status != BaseStatus.SUCCESS || book == null) return@collect
            root.isVisible = true
            bookName.text = book.volumeInfo?.title
            bookAuthor.text = book.volumeInfo?.authors?.firstOrNull()
            bookDescr.text = book.volumeInfo?.description
            // A missing title or author becomes an empty string for the generated cover, while the
            // text views above receive null.
            coverBook.fetchBookCover(
                book.id, book.volumeInfo?.imageLinks?.thumbnail, book.volumeInfo?.title.orEmpty(),
                book.volumeInfo?.authors?.firstOrNull().orEmpty(), bookCoverRemoteConfig, firebaseStorage,
                bookCoverDefaultGenerator,
            )
            // The listener captures this response's book and replaces any listener set by an
            // earlier response.
            btnGetItNow.setOnSingleClickListener { onGetItNow(book.toBookDetailNav()) }
        }
    }
}
