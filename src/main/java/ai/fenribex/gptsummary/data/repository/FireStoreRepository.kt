/*
 * Loads books, chapter summaries and whole-book summaries from FireStoreDb, wraps each read in
 * BaseResponse.fromSuspend, and passes user feedback on to FireStoreDb. The chapter list is
 * repackaged as JSON inside a CompletionResponse, so callers receive it in the shape of the
 * chapter-title model types.
 */
package ai.fenribex.gptsummary.data.repository

import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.data.remote.firestore.FireStoreDb
import ai.fenribex.gptsummary.data.remote.model.openai.ChapterTitleInBookFromGPT
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionResponse
import ai.fenribex.gptsummary.data.remote.model.openai.OneChapterTitleInBookFromGPT
import com.google.gson.Gson

class FireStoreRepository  {

    fun getBook(id: String) = BaseResponse.fromSuspend {
        FireStoreDb.getBookSuspend(id)
    }

    fun getChapterSummary(idBook: String, idChapterNoneFinalSum: Int) = BaseResponse.fromSuspend {
        // The result is null when getChapterSuspend finds no chapter.
        FireStoreDb.getChapterSuspend(idBook, idChapterNoneFinalSum)?.content
    }

    fun getFinalSummary(idBook: String) = BaseResponse.fromSuspend {
        FireStoreDb.getBookSuspend(idBook)?.finalSummary
    }

    fun getListChapter(id: String) = BaseResponse.fromSuspend {
        val listChaptersTitle = FireStoreDb.getAllChapterOfBookSuspend(id)
        // Numbering starts at 1. For example, titles ["A","B"] become (1,"A") and (2,"B"), and the
        // count passed below is 2.
        val chapters = listChaptersTitle.mapIndexed { index, s -> OneChapterTitleInBookFromGPT(index + 1, s) }
        val titles = ChapterTitleInBookFromGPT(listChaptersTitle.size, chapters)
        // The titles object is serialized with Gson and turned into a CompletionResponse by
        // genFromString.
        CompletionResponse.genFromString(Gson().toJson(titles))
    }

    /** The book's whole-book summary. */
    fun getChapter(id: String) = getFinalSummary(id)

    /** The summary of the book's chapter [index]. */
    fun getChapterByIndex(id: String, index: Int) = getChapterSummary(id, index)

    suspend fun submitFeedback(feedback: FireStoreDb.UserFeedbackEntity) {
        FireStoreDb.submitFeedback(feedback)
    }
}
