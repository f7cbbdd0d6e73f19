package uk.ac.mitedor.conferences

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.feedsync.FeedSync

fun app(): Application = RuntimeEnvironment.getApplication()

/** What Firebase's init provider does on a device; Robolectric starts no content providers. */
fun startFirebase() {
    if (FirebaseApp.getApps(app()).isEmpty()) FirebaseApp.initializeApp(app())
}

/** Runs the main looper until [done] holds, giving the feed's IO thread time to hand over. */
fun waitFor(done: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting")
}

fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app(), type)): T =
    Robolectric.buildActivity(type, intent).setup().get()

/** The activity class that [from] asked to start next. */
fun nextStarted(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

/** Serves stubs/feed, the stand-in's sample feed, where R.string.conference_feed points. */
object FeedServer {
    private var server: HttpServer? = null
    val dir = File("stubs/feed")

    fun start() {
        if (server != null) return
        val port = URL(app().getString(R.string.conference_feed)).port
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange ->
                val file = File(dir, exchange.requestURI.path.removePrefix("/"))
                val body = if (file.isFile) file.readBytes() else ByteArray(0)
                exchange.sendResponseHeaders(if (file.isFile) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}

/** Forgets the FeedSync singleton, and with it the feed it keeps in memory. */
fun resetFeedSync() {
    FeedSync::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Runs [block] as a first launch offline: no feed server, nothing cached, nothing in memory. */
fun offline(block: () -> Unit) {
    FeedServer.stop()
    resetFeedSync()
    File(app().filesDir, "feed.obj").delete()
    try {
        block()
    } finally {
        FeedServer.start()
    }
}

/** The sample feed, loaded once through FeedSync as the screens load it. */
fun loadFeed() {
    startFirebase()
    FeedServer.start()
    var loaded = false
    FeedSync.getInstance(app()).getFeed("feed.obj", URL(app().getString(R.string.conference_feed)), false) { loaded = true }
    waitFor { loaded }
}

/** Every view under [root], depth first. */
fun allViews(root: android.view.View): List<android.view.View> =
    listOf(root) + if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

/** The ids of the events whose cards under [root] are shown. */
fun shownEvents(root: android.view.View): List<String> =
    allViews(root).filter { it.tag is uk.ac.mitedor.conferences.data.Event && it.isShown }
        .map { (it.tag as uk.ac.mitedor.conferences.data.Event).id }

fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

fun savePlanner(vararg ids: String) {
    app().getSharedPreferences("planner", android.content.Context.MODE_PRIVATE).edit().putStringSet("saved", ids.toSet()).commit()
}
