package ai.fenribex.gptsummary.base_lib.data.remote.response

import ai.fenribex.gptsummary.base_lib.data.remote.exception.AbstractAppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A request's state and result. The no-argument form is the IDLE state before any request.
 */
data class BaseResponse<out T>(
    val status: BaseStatus = BaseStatus.IDLE,
    val data: T? = null,
    val exception: AbstractAppException? = null,
) {
    /** The same failure as [exception], under the names older callers read. */
    val error: AbstractAppException? get() = exception
    val message: AbstractAppException? get() = exception

    companion object {
        fun <T> loading(data: T? = null): BaseResponse<T> = BaseResponse(BaseStatus.LOADING, data)

        fun <T> success(data: T?): BaseResponse<T> = BaseResponse(BaseStatus.SUCCESS, data)

        fun <T> error(data: T?, abstractAppException: AbstractAppException?): BaseResponse<T> =
            BaseResponse(BaseStatus.ERROR, data, abstractAppException)

        fun toAppException(throwable: Throwable): AbstractAppException =
            throwable as? AbstractAppException ?: AbstractAppException(throwable.message, throwable)

        /**
         * Emits LOADING (carrying [loadingData]), then SUCCESS with the block's result, or ERROR
         * when the block throws.
         */
        fun <T> fromSuspend(loadingData: T? = null, block: suspend () -> T?): Flow<BaseResponse<T>> = flow {
            emit(loading(loadingData))
            val result = try {
                success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error(null, toAppException(e))
            }
            emit(result)
        }
    }
}
