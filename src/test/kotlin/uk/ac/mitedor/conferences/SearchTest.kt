/*
 * Robolectric tests of SearchActivity against the sample feed that setUp loads before each test.
 * The helpers read the titles in the speaker and event result lists and a view's own visibility
 * flag. Each test types into the search box and reads the results straight after setText, with no
 * looper idling in between. The cases cover the cap of three results with its more links and back
 * navigation, an offline first launch, case-insensitive matching with bold highlights and
 * excerpts, and the intents that tapping a result starts.
 */
package uk.ac.mitedor.conferences

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.data.Speaker
import uk.ac.mitedor.conferences.feedsync.FeedSync

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun setUp() = loadFeed()

    /**
     * Casts every row of the speaker list to TextView, so a speaker row built from any other view
     * type would throw ClassCastException here.
     */
    private fun speakers(s: SearchActivity) = s.findViewById<LinearLayout>(R.id.speakerResultsList).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }
    /**
     * Event rows are layouts, so only the eventSearchTitle text inside each row is read.
     */
    private fun sessions(s: SearchActivity) = s.findViewById<LinearLayout>(R.id.eventResultsList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.eventSearchTitle).text.toString() }
    }
    /**
     * Checks only the view's own flag, so a VISIBLE view inside a GONE parent still counts as
     * shown.
     */
    private fun shown(s: SearchActivity, id: Int) = s.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun searchShowsThreeOfEachWithMoreLinksBackAndBlank() {
        val search = launch(SearchActivity::class.java)
        val box = search.findViewById<EditText>(R.id.searchBox)
        // A one-letter query matches enough speakers and sessions to reach the cap of three in
        // each list.
        box.setText("a")
        assertEquals(3, speakers(search).size)
        assertEquals(3, sessions(search).size)
        assertTrue(shown(search, R.id.speakerMore) && shown(search, R.id.eventsMore))

        search.findViewById<View>(R.id.speakerMore).performClick()
        // Sorted so that the expanded order is not checked; all five speaker names contain an a.
        assertEquals(listOf("Ada Byron", "Ben Carter", "Carla Diaz", "Dev Patel", "Erin Walsh"), speakers(search).sorted())
        assertTrue(!shown(search, R.id.eventResults))
        // Back first collapses the expanded section to three results instead of leaving the
        // screen.
        search.onBackPressed()
        assertEquals(3, speakers(search).size)
        assertTrue(shown(search, R.id.eventResults))

        search.findViewById<View>(R.id.eventsMore).performClick()
        assertEquals(9, sessions(search).size)
        assertTrue(!shown(search, R.id.speakerResults))
        search.onBackPressed()
        assertEquals(3, sessions(search).size)

        // Whitespace alone counts as a blank query, so both sections are hidden.
        box.setText("  ")
        assertTrue(!shown(search, R.id.speakerResults) && !shown(search, R.id.eventResults))
        // With nothing expanded, back finishes the activity.
        search.onBackPressed()
        assertTrue(search.isFinishing)
    }

    @Test
    fun typingWithNoFeedShowsNoResults() = offline {
        val search = launch(SearchActivity::class.java)
        var answered = false
        // The callback sets answered whatever the outcome, so waitFor only makes sure the failed
        // first load has finished before typing.
        FeedSync.getInstance(app()).getFeed("feed.obj", URL(app().getString(R.string.conference_feed)), false) { answered = true }
        waitFor { answered }
        search.findViewById<EditText>(R.id.searchBox).setText("robot")
        assertTrue(!shown(search, R.id.speakerResults) && !shown(search, R.id.eventResults))
    }

    @Test
    fun matchesAreHighlightedAndOpenTheirScreens() {
        val search = launch(SearchActivity::class.java)
        // The upper-case query still matches the mixed-case titles, and no speaker name contains
        // it.
        search.findViewById<EditText>(R.id.searchBox).setText("ROBOT")
        val speakerList = search.findViewById<LinearLayout>(R.id.speakerResultsList)
        assertEquals(0, speakerList.childCount)
        assertEquals(listOf("Keynote: Robots that care", "Robotics lab tour"), sessions(search))
        val title = search.findViewById<LinearLayout>(R.id.eventResultsList).getChildAt(1)
            .findViewById<TextView>(R.id.eventSearchTitle).text as Spanned
        // single() fails unless the title carries exactly one bold span.
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).single()
        // The span covers the five query letters at the start of Robotics, offsets 0 to 5.
        assertEquals(0 to 5, title.getSpanStart(bold) to title.getSpanEnd(bold))
        search.findViewById<LinearLayout>(R.id.eventResultsList).getChildAt(1).performClick()
        val event = shadowOf(search).nextStartedActivity
        assertEquals(ViewEventActivity::class.java.name, event.component!!.className)
        // Row 1, Robotics lab tour, passes its event id e7 in the id extra.
        assertEquals("e7", event.getStringExtra("id"))

        // A match in the description alone shows an excerpt, its tags and entities stripped.
        search.findViewById<EditText>(R.id.searchBox).setText("assistive")
        val excerpt = search.findViewById<LinearLayout>(R.id.eventResultsList).getChildAt(0)
            .findViewById<TextView>(R.id.eventSearchDescription).text as Spanned
        assertEquals("Care homes  assistive robots.", excerpt.toString())
        val match = excerpt.getSpans(0, excerpt.length, StyleSpan::class.java).single()
        // Care homes plus the two spaces left where markup was removed makes 12 characters, so the
        // nine letters of assistive span 12 to 21.
        assertEquals(12 to 21, excerpt.getSpanStart(match) to excerpt.getSpanEnd(match))

        search.findViewById<EditText>(R.id.searchBox).setText("walsh")
        // Erin Walsh is the only speaker match, so row 0 is hers.
        speakerList.getChildAt(0).performClick()
        val speaker = shadowOf(search).nextStartedActivity
        assertEquals(ViewSpeakerActivity::class.java.name, speaker.component!!.className)
        assertEquals("Erin Walsh", (speaker.getBundleExtra("data")!!.getSerializable("speaker") as Speaker).name)
    }
}
