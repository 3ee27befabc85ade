/*
 * Runs repository work in viewModelScope and mirrors its progress into LiveData. The caller's
 * LiveData gets each BaseResponse, loadingFlag gets INCREASE or DECREASE signals, and errorFlag
 * gets the converted exception. launchNoneResponsibility runs a suspend block on Dispatchers.IO
 * and builds the loading, success and error responses itself, while the launchResponsibility
 * variants forward the statuses a Flow emits. viewModelScope runs on the main dispatcher, so all
 * three fields are set directly with value.
 */
package ai.fenribex.gptsummary.base_lib.base

import ai.fenribex.gptsummary.base_lib.data.remote.exception.AbstractAppException
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseStatus
import ai.fenribex.gptsummary.base_lib.utils.Event
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import co.solvaza.library.extension.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Resource

abstract class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Event<Boolean>>()
    val loadingFlag: MutableLiveData<Resource<Loading>> = MutableLiveData(Resource(null))
    val errorFlag: MutableLiveData<Resource<AbstractAppException>> = MutableLiveData(Resource(null))
    /**
     * Marks liveData as loading, runs the block, then posts success(null) or an error built from
     * BaseResponse.toAppException. The finally posts DECREASE even when the block throws, so every
     * INCREASE from this call is paired with one DECREASE, but only when isUpdateLoadingFlag is
     * true.
     */
    fun launchNoneResponsibility(
        isUpdateLoadingFlag: Boolean = true,
        liveData: MutableLiveData<Resource<BaseResponse<Any?>>>,
        noneResponsibleCalling: suspend () -> Unit
    ) {
        viewModelScope.launch {
            if (isUpdateLoadingFlag) {
                loadingFlag.value = Resource(Loading.INCREASE)
            }
            liveData?.value = Resource(BaseResponse.loading())
            try {
                // WITH IO
                withContext(Dispatchers.IO) {
                    noneResponsibleCalling()
                }
                liveData?.value = Resource(BaseResponse.success(null))
            } catch (e: Exception) {
                val abstractAppException = BaseResponse.toAppException(e)
                liveData?.value =
                    Resource(BaseResponse.error(null, abstractAppException = abstractAppException))
                errorFlag.value = Resource(abstractAppException)
            } finally {
                if (isUpdateLoadingFlag) {
                    loadingFlag.value = Resource(Loading.DECREASE)
                }
            }
        }
    }


    enum class Loading {
        DECREASE, INCREASE
    }

    /**
     * A LOADING status posts INCREASE and any other status posts DECREASE. errorFlag is written
     * only when isUpdateLoadingFlag is true, so passing false also suppresses error reporting. T
     * is used only in the log message.
     */
    inline fun <reified T : Any> launchResponsibility(
        isUpdateLoadingFlag: Boolean = true,
        liveData: MutableLiveData<Resource<BaseResponse<T>>>,
        crossinline reposibleCalling: suspend () -> Flow<BaseResponse<T>>
    ) {
        viewModelScope.launch {
            log("launchResponsibility with ${T::class.java.name} start","AAAAA")
            reposibleCalling().collect {
                log("launchResponsibility catch value = $it","AAAAA")
                liveData.value = Resource(it)
                if (isUpdateLoadingFlag) {
                    if (it.status == BaseStatus.LOADING) {
                        loadingFlag.value = Resource(Loading.INCREASE)
                    } else {
                        loadingFlag.value = Resource(Loading.DECREASE)
                    }
                    if (it.status == BaseStatus.ERROR) {
                        errorFlag.value = Resource(it.exception)
                    }
                }
            }
        }
    }


    /**
     * A SUCCESS from the main flow is held back until forceAfter's latest response is also
     * SUCCESS, while LOADING and ERROR pass through at once. combine emits nothing until
     * forceAfter has a value.
     */
    inline fun <reified T : Any, reified T2 : Any> launchResponsibility(
        isUpdateLoadingFlag: Boolean = true,
        liveData: MutableLiveData<Resource<BaseResponse<T>>>,
        forceAfter: MutableLiveData<Resource<BaseResponse<T2>>>,
        crossinline reposibleCalling: suspend () -> Flow<BaseResponse<T>>
    ) {
        viewModelScope.launch {
            log("launchResponsibility with ${T::class.java.name} and ${T2::class.java.name} start","AAAAA")
            var lastHandledIndex = -1
            // withIndex tags each upstream item, so a pair that is re-emitted only because
            // forceAfter changed can be recognized.
            combine(reposibleCalling().withIndex(), forceAfter.asFlow()) { indexed, nextError ->
                log("launchResponsibility catch value = ${indexed.value.data} and ${nextError.value}","AAAAA")
                Pair(indexed, nextError)
            }.collect { (indexed, nextError) ->
                val value = indexed.value
                // Example: item 2 is SUCCESS while forceAfter is LOADING, so it is skipped and
                // lastHandledIndex stays 1. When forceAfter turns SUCCESS, combine re-emits item
                // 2, which is handled, and lastHandledIndex becomes 2. Later forceAfter changes
                // repeat index 2 and are dropped here.
                if (indexed.index == lastHandledIndex) {
                    return@collect
                }
                // The condition reduces to skipping a SUCCESS while forceAfter's current status is
                // not SUCCESS, which includes a null value.
                if (value.status == BaseStatus.SUCCESS && (value.status != BaseStatus.SUCCESS || nextError.value?.status != BaseStatus.SUCCESS)) {
                    return@collect
                }
                lastHandledIndex = indexed.index

                liveData.value = Resource(value)
                if (isUpdateLoadingFlag) {
                    if (value.status == BaseStatus.LOADING) {
                        loadingFlag.value = Resource(Loading.INCREASE)
                    } else {
                        loadingFlag.value = Resource(Loading.DECREASE)
                    }
                    if (value.status == BaseStatus.ERROR) {
                        errorFlag.value = Resource(value.exception)
                    }
                }
            }
        }
    }

    /**
     * Resets loadingFlag to an empty Resource before the base cleanup.
     */
    override fun onCleared() {
        loadingFlag.value = Resource(null)
        super.onCleared()
    }
}
