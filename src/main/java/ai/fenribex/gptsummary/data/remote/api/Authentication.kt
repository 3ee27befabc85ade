package ai.fenribex.gptsummary.data.remote.api

import ai.fenribex.gptsummary.data.remote.model.authen.ChallengeCode
import ai.fenribex.gptsummary.data.remote.model.authen.SignIn
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The app's sign-up / sign-in service; the tokens come back in the X-Auth-Token and
 * X-Auth-Refresh-Token headers.
 */
interface Authentication {
    @GET("v1/auth/challenge")
    suspend fun challengeCode(): ChallengeCode

    @POST("v1/auth/signin")
    suspend fun signIn(@Body signIn: SignIn): Response<Unit>

    @POST("v1/auth/signup")
    suspend fun signUp(@HeaderMap headers: Map<String, String>, @Body signIn: SignIn): Response<Unit>
}
