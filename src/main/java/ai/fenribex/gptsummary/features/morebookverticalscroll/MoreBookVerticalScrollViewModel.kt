/*
 * Loads book lists from the Google book repository into one LiveData that the screen observes,
 * each emission wrapped in a SingleEvent. queryBook collects a search flow, publishes every
 * response and keeps the base class's loading and error flags in step. queryBooksOfIds collects a
 * lookup by ids into the same LiveData without touching those flags. Both run in viewModelScope,
 * so overlapping calls can each write to queryResult.
 */
package ai.fenribex.gptsummary.features.morebookverticalscroll

import ai.fenribex.gptsummary.base_lib.base.BaseViewModel
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.data.remote.api.GoogleBook
import ai.fenribex.gptsummary.data.remote.model.book.Volume
import ai.fenribex.gptsummary.data.repository.GoogleBookRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.library.extension.printLog
import kotlinx.coroutines.launch
import unnamed.LibraryRepository
import unnamed.SingleEvent

class MoreBookVerticalScrollViewModel(
    val googleBookRepository: GoogleBookRepository,
    val libraryRepository: LibraryRepository
) : BaseViewModel() {

    /**
     * Starts with an empty BaseResponse, so observers get a non-null value before any query runs.
     */
    val queryResult: MutableLiveData<SingleEvent<BaseResponse<List<Volume>>>> =
        MutableLiveData(SingleEvent(BaseResponse()))

    fun queryBook(query: String, langRestrict: String, orderBy: GoogleBook.OrderBy) {
        // Inside run, the bare `value` below is queryResult.value.
        queryResult.run {
            viewModelScope.launch {
                printLog("launchResponsibility with ${List::class.java.name} start", "AAAAA")
                googleBookRepository.queryBook(query, langRestrict, orderBy).collect {
                    printLog("launchResponsibility catch value = $it", "AAAAA")
                    value = SingleEvent(it)
                    // Keep the shared loading counter and error flag in step with the response
                    if (it.status == BaseStatus.LOADING) {
                        // Every LOADING emission raises the counter and every other status lowers
                        // it, so a flow of LOADING then SUCCESS nets to zero.
                        loadingFlag.value = SingleEvent(BaseViewModel.Loading.INCREASE)
                    } else {
                        loadingFlag.value = SingleEvent(BaseViewModel.Loading.DECREASE)
                    }
                    if (it.status == BaseStatus.ERROR) {
                        // An ERROR response has already lowered the loading counter above; only
                        // then is its error published.
                        errorFlag.value = SingleEvent(it.error)
                    }
                }
            }
        }
    }

    /** The books of [volumeIds], in their order. */
    fun queryBooksOfIds(volumeIds: List<String>) = viewModelScope.launch {
        googleBookRepository.getBooksWithListIdBooks(volumeIds).collect { queryResult.value = SingleEvent(it) }
    }
}
