/*
 * Chooses one free book per day from a remote-config list and publishes whether a given book is
 * locked. fechFromRemoteConfig parses the JSON list and keeps the stored id if it was fetched
 * today; otherwise it draws a random id and saves it with a timestamp in Preferences. The chosen
 * id, the lock-all flag and the billing purchase state feed DataLockBook. curDataLockBook takes a
 * one-off snapshot of these, while flowData rebuilds a DataLockBook whenever any of the three
 * changes.
 */
package ai.fenribex.gptsummary.utils.bookeditorchoicev2

import ai.fenribex.gptsummary.utils.extension.isBelongThisDate
import ai.fenribex.gptsummary.utils.readbookstodaymanager.ReadBooksTodayManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import co.solvaza.library.managers.BillingClientManager
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ErrorLogger
import unnamed.Preferences

class BookFreeConfigurationV2(
    val billingClientManager: BillingClientManager,
    val readBooksTodayManager: ReadBooksTodayManager,
    val pref: Preferences
) {
    private var dataFromRemoteConfig: DataFromRemoteConfig = DataFromRemoteConfig()
    private val curIdBookFreeLiveData = MutableLiveData<String?>(null)
    private val isLockAll = MutableLiveData(false)

    fun fechFromRemoteConfig(content: String?) {
        try {
            if (content != null) {
                val type = object : TypeToken<DataFromRemoteConfig>() {}.type
                dataFromRemoteConfig = Gson().fromJson(content, type)

                val fromShared =
                    pref.getObject(KEY_PREF, DataFromSharePref::class.java)
                // A new id is drawn when nothing is stored, when the stored id is null or empty,
                // or when the stored timestamp fails isBelongThisDate; otherwise the same id is
                // kept across fetches.
                if (fromShared == null || fromShared.bookIdFree.isNullOrEmpty() || !fromShared.timeFetched.isBelongThisDate()) {
                    // random() on an empty listId throws NoSuchElementException, which the catch
                    // below logs, so no id is posted.
                    val newIdBookFree = dataFromRemoteConfig.listId.random()
                    // postValue delivers on the main thread later, so curIdBookFree read right
                    // after this call may still return the old id.
                    curIdBookFreeLiveData.postValue(newIdBookFree)
                    pref.putObject(
                        KEY_PREF,
                        DataFromSharePref(
                            newIdBookFree,
                            Date().time  // Lưu timestamp hiện tại
                        )
                    )
                } else {
                    curIdBookFreeLiveData.postValue(fromShared.bookIdFree)
                }

            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

    val curDataLockBook: DataLockBook
        get() {
            return DataLockBook(
                readBooksTodayManager,
                curIdBookFreeLiveData.value,
                isLockAll = isLockAll.value ?: true,
                isPurchased = billingClientManager.hasPurchased()
            )
        }

    val flowData: Flow<DataLockBook>
        get() {
            // combine emits only once all three sources have produced a value, then again on every
            // later change of any of them.
            return combine(
                curIdBookFreeLiveData.asFlow(),
                isLockAll.asFlow(),
                billingClientManager.purchasedLiveData.asFlow()
            ) { idBookFree: String?, isLockAll: Boolean, isPurchased: Boolean ->
                DataLockBook(
                    readBooksTodayManager,
                    idBookFree,
                    isLockAll,
                    isPurchased
                )
            }
        }

    data class DataFromRemoteConfig(
        val listId: List<String> = listOf()
    )

    data class DataFromSharePref(
        val bookIdFree: String,
        val timeFetched: Long
    )

    val curIdBookFree: String?
        get() {
            return curIdBookFreeLiveData.value
        }

    class DataLockBook(
        val readBooksTodayManager: ReadBooksTodayManager? = null,
        val idBookFree: String? = null,
        val isLockAll: Boolean = false,
        val isPurchased: Boolean
    ) {
        /**
         * Compares only the id, the flag and the purchase state; the manager reference is ignored.
         */
        fun isEquals(other: DataLockBook?): Boolean {
            if (other == null) return false
            return (idBookFree == other.idBookFree
                    && isLockAll == other.isLockAll
                    && isPurchased == other.isPurchased)
        }

        /**
         * For example, an unpurchased, non-free book under lock-all is locked unless it was read
         * today. A null manager counts as not read.
         */
        fun isLock(idBook: String): Boolean {
            return !isPurchased && idBook != idBookFree
                    && isLockAll && !(readBooksTodayManager?.checkBookContainInReadToday(idBook)
                ?: false)
        }
    }

    companion object {
        const val KEY_REMOTE_CONFIG = "books_editor_choice_v2"
        /**
         * Uses the same string as the remote-config key.
         */
        const val KEY_PREF = "books_editor_choice_v2"
    }

    fun setIsLockAll(isLockAll: Boolean) {
        // setValue must run on the main thread, unlike the postValue calls above.
        this.isLockAll.value = isLockAll
    }
}
