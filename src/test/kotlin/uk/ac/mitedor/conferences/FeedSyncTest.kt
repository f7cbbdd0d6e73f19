/*
 * Tests FeedSync.getFeed, which delivers a Schedule to a callback using a named cache file and a
 * feed URL. The first test covers the whole path: download from the test FeedServer, write to the
 * cache, reuse from memory, then fall back to the cache once the server is stopped. The second
 * covers having neither a reachable feed nor a cache, and a reply that is not JSON. resetFeedSync
 * is called before each phase that must not be answered by the previous one.
 */
package uk.ac.mitedor.conferences

import java.io.File
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.ac.mitedor.conferences.data.Schedule
import uk.ac.mitedor.conferences.feedsync.FeedSync

@RunWith(RobolectricTestRunner::class)
class FeedSyncTest {
    /**
     * A getter, so the URL is rebuilt from the feed string resource on each read.
     */
    private val url get() = URL(app().getString(R.string.conference_feed))

    /**
     * postProcess defaults to returning its argument, so callers that pass nothing get the
     * schedule as parsed. waitFor holds the caller until the callback has set got.
     */
    private fun fetch(postProcess: (Schedule) -> Schedule = { it }): Schedule {
        var got: Schedule? = null
        FeedSync.getInstance(app()).getFeed("feed.obj", url, false, 0, postProcess) { got = it }
        waitFor { got != null }
        return got!!
    }

    @Test
    fun feedIsDownloadedCachedKeptInMemoryAndReadFromCacheWhenServerIsGone() {
        FeedServer.start()
        resetFeedSync()
        val fetched = fetch()
        assertEquals("Conference 2021", fetched.name)
        // The cache file holds exactly the served JSON text.
        assertEquals(File(FeedServer.dir, "feed.json").readText(), File(app().filesDir, "feed.obj").readText())

        // Kept in memory: the next call answers at once with the same schedule.
        var again: Schedule? = null
        FeedSync.getInstance(app()).getFeed("feed.obj", url, false) { again = it }
        assertSame(fetched, again)

        FeedServer.stop()
        resetFeedSync()
        try {
            // With the server stopped, the schedule must come from feed.obj. Passing
            // Schedule.postProcess shows the hook also runs on cached data.
            val cached = fetch(Schedule.Companion::postProcess)
            assertEquals(9, cached.getEvents().size)
            // postProcess moved every event onto its day's date.
            for (day in cached.days.filterNotNull())
                for (event in day.events)
                    assertEquals(day.date[Calendar.DAY_OF_YEAR], event.start[Calendar.DAY_OF_YEAR])
        } finally {
            // The server is restarted in finally, so later tests find it running even when an
            // assertion here fails.
            FeedServer.start()
        }
    }

    @Test
    fun noFeedAtAllGivesNullAndANonJsonReplyKeepsTheCachedCopy() {
        resetFeedSync()
        // none starts non-null, so assertNull proves the callback delivered null. answered marks
        // completion, because a null value cannot signal it.
        var none: Schedule? = Schedule()
        var answered = false
        // A file URL to a file that does not exist, paired with a cache name that is never
        // written, leaves both sources empty.
        val offline = File(app().filesDir, "absent.json").toURI().toURL()
        FeedSync.getInstance(app()).getFeed("never-cached.obj", offline, false) { none = it; answered = true }
        waitFor { answered }
        assertNull(none)

        val good = File(FeedServer.dir, "feed.json").readText()
        val cache = File(app().filesDir, "feed.obj").apply { writeText(good) }
        val page = File(app().filesDir, "error.html").apply { writeText("<html>Service unavailable</html>") }
        resetFeedSync()
        var got: Schedule? = null
        FeedSync.getInstance(app()).getFeed(cache.name, page.toURI().toURL(), false) { got = it }
        waitFor { got != null }
        assertEquals("Conference 2021", got!!.name)
        // The HTML page is rejected, the schedule comes from the cache, and the cache still
        // matches the served feed.
        assertEquals(good, cache.readText())
    }
}
