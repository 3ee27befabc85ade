package ai.fenribex.gptsummary.base_lib.data.remote.exception

/**
 * The error type carried by BaseResponse and BaseViewModel.errorFlag; wraps the failure's cause.
 */
open class AbstractAppException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
