/*
 * Keeps a per-day record in preferences of the chapters a non-purchasing user opened for free and
 * the books that used up the day's free-chapter limit. handleChapterCheckLimitation decides lock
 * or unlock through isLockThisChapter, then counts an unlocked chapter against the FREE_CHAPTER
 * limit from LimitationWithDayManager and saves the record. The check methods read the stored
 * record and treat it as empty once it is from an earlier day. A purchase reported by the billing
 * manager, or the free book named by BookFreeConfiguration, bypasses the limit.
 */
package ai.fenribex.gptsummary.utils.readbookstodaymanager

import ai.fenribex.gptsummary.utils.bookeditorchoice.BookFreeConfiguration
import ai.fenribex.gptsummary.utils.extension.isOnTheSameDayWith
import ai.fenribex.gptsummary.utils.limitationwithday.LimitationWithDayManager
import co.solvaza.library.managers.BillingClientManager
import java.util.Date
import unnamed.Preferences

class ReadBooksTodayManager(val pref: Preferences,
                              val limitationWithDayManager: LimitationWithDayManager,
                              val billingClientManager: BillingClientManager,
                              bookFreeConfigurationLazy: Lazy<BookFreeConfiguration>) {
    // Lazy: BookFreeConfiguration itself takes this manager.
    val bookFreeConfiguration by bookFreeConfigurationLazy

    /** The stored reads, or null when they are from an earlier day (no lastTimeRead: they count as today's). */
    private fun todayData(): ReadChapterToday? = getDataFromPref().takeIf {
        Date(it.lastTimeRead ?: Date().time).isOnTheSameDayWith(Date())
    }

    private fun checkBookIsReachLimitToday(idBook: String): Boolean =
        todayData()?.listBookReachLimitChapter?.contains(idBook) == true

    /**
     * The working copy that handleChapterCheckLimitation changes and saveToPref stores. todayData
     * and the check methods read the stored copy, which matches this one after each save.
     */
    private var dataPref: ReadChapterToday? = getDataFromPref()

    private fun getDataFromPref(): ReadChapterToday {
        return pref.getObject("READ_CHAPTER_TODAY", ReadChapterToday::class.java)
            ?: return ReadChapterToday()
    }

    fun checkChapterContainInReadToday(bookID: String, indexChapterIncludeFinal: Int): Boolean =
        todayData()?.list?.any { it.idBook == bookID && it.indexChapterInludeFinal == indexChapterIncludeFinal } == true

    fun handleChapterCheckLimitation(
        idBook: String, indexChapter: Int,
        onLocked: ((() -> Unit)?) = null,
        onUnlocked: ((() -> Unit)?) = null,
        onCallBackReachLimit: ((isReachedLimit: Boolean) -> Unit)
    ) {
        // The configured free book opens without being counted, and onCallBackReachLimit is not
        // called.
        if (idBook == bookFreeConfiguration.dataFromRemoteConfig?.idVolume) {
            onUnlocked?.invoke()
            return
        }
        val isLockChapter = isLockThisChapter(idBook, indexChapter)
        // A chapter is locked only when there is no purchase, it was not opened today, and its
        // book already reached today's limit.
        if (isLockChapter) {
            onLocked?.invoke()
        } else {
            onUnlocked?.invoke()


            val todayLimitation =
                limitationWithDayManager.leakTodayLimitation(LimitationWithDayManager.KeyLimitationWithDay.FREE_CHAPTER)

            // With no limit for today, nothing is counted or saved and onCallBackReachLimit is not
            // called.
            todayLimitation?.let {
                val today = it.toInt()

                val data = dataPref ?: getDataFromPref().also { newData ->
                    this.dataPref = newData
                }

                // A missing timestamp counts as today, so the lists are kept. A timestamp from
                // another day clears both lists before counting.
                val lastTimeUsingFeature = data.lastTimeRead ?: Date().time
                if (!Date(lastTimeUsingFeature).isOnTheSameDayWith(Date())) {
                    data.list.clear()
                    data.listBookReachLimitChapter.clear()
                }
                val foundReadingBook =
                    data.list.filter { book -> book.idBook == idBook }.toMutableList()

                var currentNumberOfReadChapter = foundReadingBook.size

                var isNewChapter = false

                // Reopening a chapter already in today's list costs nothing. A new chapter is
                // recorded, and the day's limitation is charged, only while the book is under the
                // limit.
                foundReadingBook.firstOrNull { book ->
                    book.idBook == idBook
                            && book.indexChapterInludeFinal == indexChapter
                }?.let {
                    // not need to add to list, because this chapter has been read
                } ?: run {
                    // add to list
                    if (currentNumberOfReadChapter < today) {
                        data.list.add(BookAndChapter(idBook, indexChapter))
                        currentNumberOfReadChapter++
                        limitationWithDayManager.checkAndInvoke(LimitationWithDayManager.KeyLimitationWithDay.FREE_CHAPTER)

                    }

                }

                // Example: the limit is 3 and two chapters of this book were read today. A new one
                // is opened, so it is added and the count reaches 3. The book is marked as
                // reaching the limit, and the callback gets true. The next new chapter of that
                // book is then locked.
                if (currentNumberOfReadChapter == today) {
                    isNewChapter = true
                    data.listBookReachLimitChapter.add(idBook)
                }

                // The timestamp is refreshed on every counted open, so the record stays today's.
                data.lastTimeRead = Date().time
                saveToPref()

                onCallBackReachLimit.invoke(isNewChapter)
            }


        }
    }

    fun checkBookContainInReadToday(bookId: String): Boolean =
        todayData()?.list?.any { it.idBook == bookId } == true

    private fun saveToPref() {
        pref.putObject("READ_CHAPTER_TODAY", dataPref)
    }

    fun isLockThisChapter(idBook: String, indexChapterIncludedFinalSum: Int): Boolean {
        if (billingClientManager.hasPurchased()) {
            return false
        } else {
            // Any one of these keeps the chapter open: it was opened today, its book is still
            // under today's limit, or it is the free book.
            if (checkChapterContainInReadToday(idBook, indexChapterIncludedFinalSum) ||
                !checkBookIsReachLimitToday(idBook) ||
                idBook == bookFreeConfiguration.dataFromRemoteConfig?.idVolume) {
                return false
            }
        }
        return true
    }

}
