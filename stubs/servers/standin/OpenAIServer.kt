// Stand-in for the OpenAI HTTP API (api.openai.com cannot be reached here): a JDK HttpServer on a free loopback port
// that answers POST v1/chat/completions. Each answer is built from the request's own prompt text (the quoted book title,
// chapter, author and word limit it names), in the format the app parses for that prompt: plain text for an overview,
// an author, a summary or a genre; the JSON chapter list (ChapterTitleInBookFromGPT) or numbered lines for the chapter
// prompts; a JSON list of NameBookAndAuthor for similar books, whose titles come from the books data file.
// The bearer token is only checked for presence.
package standin

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class OpenAIServer(booksFile: File) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val gson = Gson()
    private var requests = 0

    /** Title and first author of each volume of the books file, the picks for similar books. */
    private val books: List<Map<String, String>> = if (!booksFile.isFile) emptyList() else
        JsonParser.parseString(booksFile.readText()).asJsonArray.map { it.asJsonObject }
            .filter { it.has("title") && it.getAsJsonArray("authors")?.let { a -> a.size() > 0 } == true }
            .map { mapOf("name" to it.get("title").asString, "author" to it.getAsJsonArray("authors")[0].asString) }

    val port: Int get() = server.address.port

    init {
        server.createContext("/v1/chat/completions") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): OpenAIServer = apply { server.start() }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, error("method not allowed"))
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        if (!auth.startsWith("Bearer ") || auth.removePrefix("Bearer ").isBlank()) {
            return reply(exchange, 401, error("no API key given"))
        }
        val body = runCatching {
            JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
        }.getOrNull() ?: return reply(exchange, 400, error("body is not JSON"))
        val prompt = body.getAsJsonArray("messages")?.lastOrNull()?.asJsonObject?.get("content")?.asString
            ?: return reply(exchange, 400, error("no messages"))
        val count = ++requests
        val answer = answer(prompt)
        reply(
            exchange, 200, gson.toJson(
                mapOf(
                    "id" to "chatcmpl-standin-$count",
                    "object" to "chat.completion",
                    "model" to (body.get("model")?.asString ?: "standin"),
                    "choices" to listOf(
                        mapOf(
                            "index" to 0,
                            "message" to mapOf("role" to "assistant", "content" to answer),
                            "finish_reason" to "stop",
                        )
                    ),
                    "usage" to mapOf(
                        "prompt_tokens" to words(prompt).size,
                        "completion_tokens" to words(answer).size,
                        "total_tokens" to words(prompt).size + words(answer).size,
                    ),
                )
            )
        )
    }

    /** The answer for one prompt, chosen by what the prompt asks for. */
    private fun answer(prompt: String): String {
        val lower = prompt.lowercase()
        // Quoted names outside any JSON the prompt carries (a format example or a chapter list).
        val plain = prompt.replace(Regex("[\\[{].*[\\]}]", RegexOption.DOT_MATCHES_ALL), " ")
        val quoted = Regex("\"([^\"]+)\"").findAll(plain).map { it.groupValues[1] }.toList()
        val book = quoted.lastOrNull() ?: words(plain).takeLast(3).joinToString(" ")
        val limit = Regex("(\\d+)\\s+words").find(lower)?.groupValues?.get(1)?.toIntOrNull()
        return when {
            lower.contains("chapter") && lower.contains("list") && !lower.contains("summar") -> chapters(prompt, book)
            lower.contains("summar") && lower.contains("chapter") -> {
                val chapter = quoted.firstOrNull() ?: Regex("chapter\\s+(\\d+)").find(lower)?.groupValues?.get(1)
                capped("Chapter \"$chapter\" in short: ${filler(chapter.orEmpty())}", limit)
            }
            lower.contains("summar") -> capped("The book \"$book\" in short: ${filler(book)}", limit)
            lower.contains("similar") || lower.contains("relevant") || lower.contains("books like") ->
                gson.toJson(similar(book))
            lower.contains("genre") -> "Non-fiction about ${words(book).firstOrNull() ?: "life"}"
            lower.contains("author") && (lower.contains("information") || lower.contains("about")) -> {
                val author = Regex("about\\s+(.+?)\\s+-\\s+author", RegexOption.IGNORE_CASE).find(prompt)
                    ?.groupValues?.get(1) ?: "The author"
                capped("$author wrote \"$book\". ${filler(book)}", limit)
            }
            lower.contains("overview") -> capped("\"$book\" is a book about ${words(book).joinToString(" ")}. ${filler(book)}", limit)
            else -> capped("You asked about ${words(prompt).joinToString(" ")}.", limit)
        }
    }

    private fun chapters(prompt: String, book: String): String {
        val count = Regex("(\\d+)\\s+chapters").find(prompt.lowercase())?.groupValues?.get(1)?.toIntOrNull() ?: 5
        val keyWords = words(book).ifEmpty { listOf("the book") }
        val titles = (1..count).map { i -> "${keyWords[(i - 1) % keyWords.size].replaceFirstChar { it.uppercase() }}, part $i" }
        return if (prompt.lowercase().contains("json")) {
            gson.toJson(
                mapOf("count" to count, "chapters" to titles.mapIndexed { i, t -> mapOf("index" to i + 1, "title" to t) })
            )
        } else titles.mapIndexed { i, t -> "${i + 1}. $t" }.joinToString("\n")
    }

    private fun similar(book: String): List<Map<String, String>> {
        val fromFile = books.filter { !it["name"].equals(book, ignoreCase = true) }
        if (fromFile.isNotEmpty()) {
            // The same book always gets the same picks, different books different ones.
            val start = Math.floorMod(book.lowercase().hashCode(), fromFile.size)
            return (0 until minOf(3, fromFile.size)).map { fromFile[(start + it) % fromFile.size] }
        }
        return words(book).take(3).map { mapOf("name" to it.replaceFirstChar { c -> c.uppercase() }, "author" to "") }
    }

    private fun filler(book: String): String =
        "It looks at ${words(book).distinct().joinToString(", ")} and what they teach the reader."

    private fun capped(text: String, limit: Int?): String =
        if (limit == null) text else text.split(" ").take(limit).joinToString(" ")

    private fun words(text: String): List<String> =
        Regex("[\\p{L}\\p{N}']+").findAll(text).map { it.value }.filter { it.length > 2 }.toList()

    private fun error(message: String) = gson.toJson(mapOf("error" to mapOf("message" to message)))

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
