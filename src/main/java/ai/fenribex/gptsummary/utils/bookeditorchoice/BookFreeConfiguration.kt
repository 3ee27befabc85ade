/*
 * Decides whether a book is locked by combining a remotely configured free volume, a lock-all
 * switch and the purchase state. Remote JSON and the switch are posted into LiveData, so updates
 * arrive asynchronously. getCurDataLockBook takes a snapshot, while getFlowData emits a fresh
 * DataLockBook whenever a source changes.
 */
package ai.fenribex.gptsummary.utils.bookeditorchoice

import ai.fenribex.gptsummary.utils.readbookstodaymanager.ReadBooksTodayManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import co.solvaza.library.managers.BillingClientManager
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ErrorLogger

class BookFreeConfiguration(
    val billingClientManager: BillingClientManager,
    val readBooksTodayManager: ReadBooksTodayManager
) {
    companion object {
        const val KEY_REMOTE_CONFIG = "books_editor_choice"
    }

    /**
     * postValue applies the value later on the main thread, so reading right after
     * fechFromRemoteConfig may still give the old value.
     */
    private val dataFromRemoteConfigLiveData = MutableLiveData<DataFromRemoteConfig>(null)

    val dataFromRemoteConfig: DataFromRemoteConfig?
        get() = dataFromRemoteConfigLiveData.value
    private val isLockAllLiveData = MutableLiveData(false)

    fun fechFromRemoteConfig(data: String?) {
        data?.let {
            try {
                val type = object : TypeToken<DataFromRemoteConfig>() {}.type
                dataFromRemoteConfigLiveData.postValue(Gson().fromJson(it, type))
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * A null lock flag counts as locked here, unlike DataLockBook's false default.
     */
    fun getCurDataLockBook(): DataLockBook {
        return DataLockBook(
            readBooksTodayManager = readBooksTodayManager,
            dataFromRemoteConfig = dataFromRemoteConfigLiveData.value,
            isLockAll = isLockAllLiveData.value ?: true,
            isPurchased = billingClientManager.hasPurchased()
        )
    }

    /**
     * combine emits nothing until each of the three flows has emitted once.
     */
    fun getFlowData(): Flow<DataLockBook> {
        return combine(
            dataFromRemoteConfigLiveData.asFlow(),
            isLockAllLiveData.asFlow(),
            billingClientManager.purchasedLiveData.asFlow()
        ) { dataFromRemoteConfigLiveData, isLockAllLiveData, isPurchaseLiveData ->
            DataLockBook(
                readBooksTodayManager = readBooksTodayManager,
                dataFromRemoteConfig = dataFromRemoteConfigLiveData,
                isLockAll = isLockAllLiveData,
                isPurchased = isPurchaseLiveData
            )
        }
    }

    fun setIsLockAll(isLockAll: Boolean) {
        isLockAllLiveData.postValue(isLockAll)
    }

    data class DataFromRemoteConfig(
        val idVolume: String,
        val listImgCoverRandom: List<String> = listOf()
    ) {
        /**
         * random() throws on an empty list, which is the default.
         */
        fun getImgCoverRandom() = listImgCoverRandom.random()
    }

    class DataLockBook(
        val readBooksTodayManager: ReadBooksTodayManager? = null,
        val dataFromRemoteConfig: DataFromRemoteConfig? = null,
        val isLockAll: Boolean = false,
        val isPurchased: Boolean
    ) {
        /**
         * A null argument gives false, since null never equals isLockAll.
         */
        fun isEquals(new: DataLockBook?): Boolean {
            return dataFromRemoteConfig?.idVolume == new?.dataFromRemoteConfig?.idVolume &&
                    new?.isLockAll == isLockAll &&
                    isPurchased == new.isPurchased
        }

        /**
         * The checks run in priority order: purchase, free volume, lock-all off, then read today.
         * For example, an unpurchased user with lock-all on sees a lock only on a book that is
         * neither the free volume nor read today.
         */
        fun isLock(idBook: String): Boolean {
            if (isPurchased) return false
            if (idBook == dataFromRemoteConfig?.idVolume) return false
            if (!isLockAll) return false
            if (readBooksTodayManager?.checkBookContainInReadToday(idBook) == true) return false
            return true
        }
    }
}
