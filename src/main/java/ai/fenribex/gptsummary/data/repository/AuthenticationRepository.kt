/*
 * Registers and signs in this device against the Authentication API through a chain of steps:
 * sign-up, then a challenge code, then an integrity token, then sign-in. Each step hands control
 * to the next through an onSuccess callback. The device id serves as both email and androidId.
 * signUp and getChallengeCode retry by calling themselves with a counter and stop silently once it
 * reaches 2.
 */
package ai.fenribex.gptsummary.data.repository

import ai.fenribex.gptsummary.data.remote.api.Authentication
import ai.fenribex.gptsummary.data.remote.model.authen.Integrity
import ai.fenribex.gptsummary.data.remote.model.authen.SignIn
import ai.fenribex.gptsummary.utils.getDeviceId
import android.content.Context
import android.os.Build
import co.solvaza.library.extension.printLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import unnamed.Preferences

class AuthenticationRepository(
    val context: Context,
    private val apiAuthen: Authentication,
    private val pref: Preferences,
) {

    /**
     * Runs the chain only on API level 34 or later; on older versions it does nothing. Because the
     * steps are nested, each one starts only after the previous step's callback fires.
     */
    private val runAuthentication: suspend CoroutineScope.() -> Unit = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val deviceId = context.getDeviceId().toString()
            signUp(deviceId, onSuccess = {
                getChallengeCode(onSuccess = { challengeCode ->
                    printLog(challengeCode, "runAuthentication")
                    getTokenIntegrity(challengeCode, onSuccess = { token ->
                        printLog(token, "runAuthentication")
                        signIn(deviceId, token)
                    })
                })
            })
        }
    }

    suspend fun getChallengeCode(onSuccess: (String) -> Unit, retry: Int = 0) {
        // retry starts at 0, so there are at most two attempts (0 and 1); after that the function
        // returns without calling onSuccess.
        if (retry >= 2) return
        // Failures are passed to handleHttpCodeError, which retries only on a 4xx response;
        // collect() is needed because that flow's body runs only when it is collected.
        flow { emit(apiAuthen.challengeCode()) }.catch { ex ->
            handleHttpCodeError(ex) {
                getChallengeCode(onSuccess, retry + 1)
            }.collect()
        }.collectLatest {
            onSuccess(it.code)
        }
    }

    fun getTokenIntegrity(
        nonce: String,
        retry: Int = 0,
        onSuccess: suspend (String) -> Unit = {},
    ) {
        // No integrity token is requested here, so onSuccess is never invoked.
    }

    suspend fun signIn(deviceId: String, token: String) {
        val data = SignIn(
            email = deviceId,
            androidId = deviceId,
            integrity = Integrity(token)
        )

        // There is no catch here, so an exception from signIn reaches the caller.
        flow { emit(apiAuthen.signIn(data)) }
            .collectLatest {
                // Only logs whether the token headers are present in the response.
                printLog("${it.headers().get("X-Auth-Refresh-Token") != null} - " + (it.headers()
                    .get("X-Auth-Token") != null), "runAuthentication")
            }
    }

    suspend fun signUp(deviceId: String, onSuccess: suspend () -> Unit, retry: Int = 0) {
        if (retry >= 2) return
        // buildHeaders returns a new empty map on every call, so signUp passes no header entries.
        val emptyMap = buildHeaders()
        val data = SignIn(
            email = deviceId,
            androidId = deviceId,
        )
        // A 429 response counts as success and runs onSuccess, and any other HTTP error retries
        // with retry + 1. Non-HTTP exceptions are dropped, so the chain ends there.
        return flow { emit(apiAuthen.signUp(emptyMap, data)) }
            .catch { ex ->
                when (ex) {
                    is HttpException -> {
                        when (ex.code()) {
                            429 -> {
                                onSuccess()
                            }

                            else -> {
                                signUp(deviceId, onSuccess, retry + 1)
                            }
                        }
                    }
                }
            }
            .collectLatest {
                onSuccess()
            }
    }

    /**
     * The returned flow is cold. For example, a 404 runs retryFunc, while a 503 or a non-HTTP
     * throwable completes without doing anything.
     */
    private fun handleHttpCodeError(throwable: Throwable, retryFunc: suspend () -> Unit = {}): Flow<Unit> = flow {
        when (throwable) {
            is HttpException -> {
                val code = throwable.code()
                when (code) {
                    in 500..599 -> {
                        // Do nothing
                    }

                    in 400..499 -> {
                        retryFunc()
                    }
                }
            }
        }
    }

    fun buildHeaders(): HashMap<String, String> = HashMap()
}
