package ai.fenribex.gptsummary

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import co.solvaza.library.views.BaseApplication
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.GoogleBooksServer
import standin.OpenAIServer
import java.io.File

/**
 * Starts the stand-in servers of stubs/ on free loopback ports and points the app at them: writes a copy of
 * stubs/remote-config.json with the ports filled in (and the prompts of stubs/openai-prompts.json) and names it in the system property remoteconfig.file, which the Remote Config stand-in
 * reads as its fetch. Call it from a @Before: the servers start once per JVM; as Robolectric's host reports no
 * internet, which makes the app skip its start-up fetch, it then gives the host the internet a phone has and has the
 * app fetch its remote config again.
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
                .replace("\${OPENAI_PORT}", openAIPort)
        ).asJsonObject
        // The prompts, each in the argument order its caller formats it with.
        config.addProperty("open_AI_prompt_v2", File("stubs/openai-prompts.json").readText())
        val settings = File("target/standins/remote-config.json")
        settings.parentFile.mkdirs()
        settings.writeText(GsonBuilder().setPrettyPrinting().create().toJson(config))
        System.setProperty("remoteconfig.file", settings.absolutePath)

        online(ApplicationProvider.getApplicationContext())
    }

    /** Gives Robolectric's host the internet a phone has and has the app fetch its remote config again. */
    fun online(app: BaseApplication) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        app.reloadRemoteConfig(forceFetch = true)
        ShadowLooper.idleMainLooper()
    }
}
