package ai.fenribex.gptsummary.domain.library

import ai.fenribex.gptsummary.data.local.model.LibraryModel
import unnamed.LibraryRepository

/** Adds (or replaces) a book's row in the library. */
class CreateHistory(private val libraryRepository: LibraryRepository) {
    suspend operator fun invoke(model: LibraryModel) = libraryRepository.insertBook(model)
}
