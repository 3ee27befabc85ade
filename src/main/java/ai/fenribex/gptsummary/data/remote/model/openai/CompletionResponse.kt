package ai.fenribex.gptsummary.data.remote.model.openai

import com.google.gson.annotations.SerializedName

/**
 * An OpenAI chat completion response; answerText is the first choice's message text.
 */
data class CompletionResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("choices") val choices: List<Choice> = emptyList(),
) {
    val answerText: String? get() = choices.firstOrNull()?.message?.content

    data class Choice(
        @SerializedName("index") val index: Int = 0,
        @SerializedName("message") val message: ChatMessage? = null,
        @SerializedName("finish_reason") val finishReason: String? = null,
    )

    companion object {
        /** A response whose answer is [text] (a text read elsewhere, e.g. from Firestore). */
        fun genFromString(text: String): CompletionResponse =
            CompletionResponse(choices = listOf(Choice(message = ChatMessage(ChatMessage.ROLE_ASSISTANT, text))))
    }
}

/**
 * One message of an OpenAI chat conversation.
 */
data class ChatMessage(
    @SerializedName("role") val role: String,
    @SerializedName("content") val content: String?,
) {
    companion object {
        const val ROLE_USER = "user"
        const val ROLE_ASSISTANT = "assistant"
    }
}

/**
 * The body of an OpenAI chat completion request.
 */
data class CompletionRequest(
    @SerializedName("model") val model: String,
    @SerializedName("messages") val messages: List<ChatMessage>,
    @SerializedName("max_tokens") val maxTokens: Int,
    @SerializedName("temperature") val temperature: Double,
)
