package ai.fenribex.gptsummary

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import standin.GoogleBooksServer
import standin.OpenAIServer
import java.io.File

/**
 * Starts the stand-in servers of stubs/ on free loopback ports and points the app at them: writes a copy of
 * stubs/remote-config.json with the ports filled in (and the OpenAI base URL, token and the prompts of
 * stubs/openai-prompts.json) and names it in the system property remoteconfig.file, which the Remote Config stand-in
 * reads as its fetch. Call it before the app starts (a @BeforeClass); later calls reuse the running servers, in any
 * class loader of the JVM.
 */
object StandIns {
    private const val BOOKS_PORT = "standin.googlebooks.port"
    private const val OPENAI_PORT = "standin.openai.port"

    @JvmStatic
    @Synchronized
    fun start() {
        val booksPort = System.getProperty(BOOKS_PORT)
            ?: GoogleBooksServer.start(File("stubs/books.json").toPath()).port().toString()
                .also { System.setProperty(BOOKS_PORT, it) }
        val openAIPort = System.getProperty(OPENAI_PORT)
            ?: OpenAIServer(File("stubs/books.json")).start().port.toString().also { System.setProperty(OPENAI_PORT, it) }
        val config = JsonParser.parseString(
            File("stubs/remote-config.json").readText().replace("\${GOOGLE_BOOKS_PORT}", booksPort)
        ).asJsonObject
        config.addProperty("base_url_configuration", "http://127.0.0.1:$openAIPort/")
        config.addProperty("secret_token", """{"secret":"secret","token":"stand-in-token","time_exp":5}""")
        // The prompts, each in the argument order its caller formats it with.
        config.addProperty("open_AI_prompt_v2", File("stubs/openai-prompts.json").readText())
        val settings = File("target/standins/remote-config.json")
        settings.parentFile.mkdirs()
        settings.writeText(GsonBuilder().setPrettyPrinting().create().toJson(config))
        System.setProperty("remoteconfig.file", settings.absolutePath)
    }
}
