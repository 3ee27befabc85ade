package ai.fenribex.gptsummary.data.repository

import ai.fenribex.gptsummary.base_lib.data.remote.response.BaseResponse
import ai.fenribex.gptsummary.data.remote.api.OpenAI
import ai.fenribex.gptsummary.data.remote.model.openai.ChatMessage
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionRequest
import ai.fenribex.gptsummary.data.remote.model.openai.CompletionResponse
import ai.fenribex.gptsummary.utils.networkUtils.OpenAIAPIConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Sends prompts to the OpenAI chat completions API. getCompletion is for the short answers of the
 * book detail screen, summarize for a chapter or book summary; the answer length is capped by the
 * remote-config max_token.
 */
class OpenAIRepository(
    private val api: OpenAI,
    private val openAIAPIConfiguration: OpenAIAPIConfiguration,
) {
    fun getCompletion(prompt: String): Flow<BaseResponse<CompletionResponse>> = BaseResponse.fromSuspend {
        api.chatCompletion(request(prompt))
    }

    /** A summary is a completion of its prompt; the name is the one the reading screen calls. */
    fun summarize(prompt: String): Flow<BaseResponse<CompletionResponse>> = getCompletion(prompt)

    private fun request(prompt: String) = CompletionRequest(
        model = MODEL,
        messages = listOf(ChatMessage(ChatMessage.ROLE_USER, prompt)),
        maxTokens = openAIAPIConfiguration.getConfigurationInfo().maxToken,
        temperature = TEMPERATURE,
    )

    private companion object {
        const val MODEL = "gpt-3.5-turbo"
        const val TEMPERATURE = 0.7
    }
}
