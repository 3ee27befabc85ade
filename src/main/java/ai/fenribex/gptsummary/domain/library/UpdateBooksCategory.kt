package ai.fenribex.gptsummary.domain.library

import ai.fenribex.gptsummary.data.local.model.LibraryModel
import unnamed.LibraryRepository

/** Writes a book's changed category flags (saved, queue, finished) to the library. */
class UpdateBooksCategory(private val libraryRepository: LibraryRepository) {
    suspend operator fun invoke(model: LibraryModel) = libraryRepository.insertBook(model)
}
