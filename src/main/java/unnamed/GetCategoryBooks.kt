package unnamed

import ai.fenribex.gptsummary.data.local.model.LibraryModel
import ai.fenribex.gptsummary.features.library.LibraryFragment
import androidx.lifecycle.LiveData

/** The books of one library category, read once. */
class GetCategoryBooks(private val libraryRepository: LibraryRepository) {
    operator fun invoke(category: LibraryFragment.Category): List<LibraryModel> =
        libraryRepository.getCategoryBooks(category)
}

/** The books of one library category, as LiveData that follows the table. */
class GetObservableCategoryBooks(private val libraryRepository: LibraryRepository) {
    operator fun invoke(category: LibraryFragment.Category): LiveData<List<LibraryModel>> =
        libraryRepository.observeCategoryBooks(category)

    operator fun get(category: LibraryFragment.Category): LiveData<List<LibraryModel>> = invoke(category)
}
