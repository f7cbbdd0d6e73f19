package uk.ac.mitedor.conferences.feedsync

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import java.io.File
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uk.ac.mitedor.conferences.data.Schedule

/**
 * This class provides access to the conference feed that this app uses.  The feed
 * is cached in memory and on disk, and is loaded asynchronously when not yet in memory.
 */
@Suppress("MemberVisibilityCanBePrivate")
class FeedSync private constructor(ctx: Context) {

    /**
     * Cache file names given to getFeed are resolved in this directory.
     */
    private val     rootDir = ctx.filesDir
    private val     gson    = Gson()
    internal var    feed    : Schedule? = null

    // Singleton access
    companion object {

        private var instance: FeedSync? = null

        /**
         * Returns the shared instance, creating it on first use.
         */
        fun getInstance(ctx: Context): FeedSync {
            if (instance == null) {
                // Only the first caller's context is kept; contexts passed in later are ignored.
                instance = FeedSync(ctx)
            }
            return instance!!
        }
    }

    /**
     * This method retrieves the feed for this app immediately if available, or by loading
     * it asynchronously if not available.  Supports post-processing using the function
     * passed in.
     *
     * @param file      Name of the file the feed is cached in
     * @param feedUrl   Feed URL
     * @param save      Not used; the downloaded feed is always cached
     * @param someInt   Not used
     * @param postProcess   A method that can alter the feed before it is passed to handler
     * @param handler   A method that handles the Schedule, or null when there is none
     */
    fun getFeed(file: String, feedUrl: URL, save: Boolean, someInt: Int = 0,
                postProcess: (Schedule) -> Schedule = { p -> p }, handler: (Schedule?) -> Unit) {

        // Only load the feed if not already done
        when (feed) {
            null -> CoroutineScope(Dispatchers.IO).launch {
                val feedFile = File(rootDir, file)
                // The cached text is the fallback when the download fails, or empty if nothing was
                // cached.
                val text = if (feedFile.exists()) feedFile.readText() else ""

                try {
                    with(feedUrl.openConnection()) {
                        this.connect()
                        val reply = this.getInputStream()
                            .bufferedReader()
                            .use { it.readText() }
                        // The reply is parsed before it is cached: one that is not a schedule
                        // throws here and leaves the cached copy as it was.
                        feed = checkNotNull(gson.fromJson(reply, Schedule::class.java)) { "Empty feed" }

                        // Write feed to file for caching
                        feedFile.createNewFile()
                        feedFile.writeText(reply)
                    }
                } catch (e: Exception) {
                    // Failures are only logged; the cached text is parsed instead.
                    Log.e("getFeed", "Unable to get feed", e)
                }

                // Update cached schedule and pass it on to the handler
                if (feed == null) feed = gson.fromJson(text, Schedule::class.java)
                // Both postProcess and handler run on the main thread here. For a feed already in
                // memory they run on the caller's thread, again on every call. With neither a
                // download nor a cached copy the handler gets null.
                CoroutineScope(Dispatchers.Main).launch {
                    handler(feed?.let(postProcess))
                }
            }

            else -> feed.let { handler(postProcess(it!!)) }
        }
    }
}
