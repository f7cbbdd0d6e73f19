/*
 * Robolectric tests of the speakers list, a speaker's page, the sponsors list and the information
 * screen, each run after setUp has loaded the sample feed. texts flattens every TextView under a
 * view depth first, so each row's texts come out in layout order, with empty fields as empty
 * strings. viewSpeaker starts ViewSpeakerActivity with a Speaker taken from the feed that FeedSync
 * holds in memory, serialized under speaker in the data bundle, the same shape the list screen
 * sends.
 */
package uk.ac.mitedor.conferences

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.data.Speaker
import uk.ac.mitedor.conferences.feedsync.FeedSync
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SpeakersSponsorsInformationTest {
    @Before
    fun setUp() = loadFeed()

    private fun texts(v: View) = allViews(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * found is read as soon as getFeed returns, so this relies on the callback running before the
     * call returns for the feed that loadFeed already loaded; otherwise found!! throws. first
     * takes the earliest match across all events and throws if no speaker has that name.
     */
    private fun speaker(name: String): Speaker {
        var found: Speaker? = null
        FeedSync.getInstance(app()).getFeed("feed.obj", URL(app().getString(R.string.conference_feed)), false) { s ->
            found = s!!.getEvents().flatMap { it.speaker }.first { it.name == name }
        }
        return found!!
    }

    private fun viewSpeaker(name: String) = launch(ViewSpeakerActivity::class.java,
        Intent(app(), ViewSpeakerActivity::class.java).putExtra("data", Bundle().apply { putSerializable("speaker", speaker(name)) }))

    @Test
    fun speakersAreListedOnceByNameAndOpenTheirPage() {
        val speakers = launch(SpeakersActivity::class.java)
        val list = speakers.findViewById<LinearLayout>(R.id.speakerContainer)
        // Each row gives name, then organisation. Ben Carter's missing organisation shows as an
        // empty string, and Ada Byron appears once although she gives two talks.
        assertEquals(listOf("Ada Byron", "Mitedor University", "Ben Carter", "", "Carla Diaz", "Northern Labs",
            "Dev Patel", "City Hospital", "Erin Walsh", "Open Data Trust"), texts(list))
        // Child 1 is the second row, Ben Carter's.
        list.getChildAt(1).performClick()
        val opened = shadowOf(speakers).nextStartedActivity
        assertEquals(ViewSpeakerActivity::class.java.name, opened.component!!.className)
        assertEquals("Ben Carter", (opened.getBundleExtra("data")!!.getSerializable("speaker") as Speaker).name)
    }

    @Test
    fun viewSpeakerShowsDetailsTalksAndHidesEmptyFields() {
        val ada = viewSpeaker("Ada Byron")
        assertEquals("Ada Byron", ada.findViewById<TextView>(R.id.speakerName).text.toString())
        assertEquals("Mitedor University", ada.findViewById<TextView>(R.id.speakerOrg).text.toString())
        assertEquals("ada.byron@example.org", ada.findViewById<TextView>(R.id.speakerEmail).text.toString())
        assertEquals("Ada leads the health data group & teaches statistics.", ada.findViewById<TextView>(R.id.speakerBio).text.toString().trim())
        assertEquals(View.VISIBLE, ada.findViewById<View>(R.id.speakerPhoto).visibility)
        val talks = ada.findViewById<ViewGroup>(R.id.speakerTalks)
        // Each talk row yields title, date and time, in talk order.
        assertEquals(listOf("Opening keynote: Data for health", "Monday 22nd of March", "09:00 - 10:00",
            "Machine learning in clinics", "Monday 22nd of March", "10:30 - 11:30"), texts(talks))
        // Child 1 is the second talk, whose id is e2.
        talks.getChildAt(1).performClick()
        val opened = shadowOf(ada).nextStartedActivity
        assertEquals(ViewEventActivity::class.java.name, opened.component!!.className)
        assertEquals("e2", opened.getStringExtra("id"))

        val ben = viewSpeaker("Ben Carter")
        // Ben Carter has no organisation, email or photo, and each of these views is GONE rather
        // than INVISIBLE, so it takes no space.
        for (id in listOf(R.id.speakerOrg, R.id.speakerEmail, R.id.speakerPhoto))
            assertEquals(View.GONE, ben.findViewById<View>(id).visibility)
        assertEquals(2, ben.findViewById<ViewGroup>(R.id.speakerTalks).childCount)
    }

    @Test
    fun sponsorsShowEachNamedCategoryInFeedOrder() {
        val sponsors = launch(SponsorsActivity::class.java)
        // Each category heading comes before its sponsors, and each sponsor gives its name, then
        // its link.
        assertEquals(listOf("Gold", "Acme Health", "https://acme.example", "Northern Labs", "https://northern-labs.example",
            "Silver", "City Print", "https://cityprint.example"), texts(sponsors.findViewById(R.id.sponsorList)))
    }

    @Test
    fun informationShowsHtmlWithLinksThatRespond() {
        val info = launch(InformationActivity::class.java)
        val text = info.findViewById<TextView>(R.id.infoText)
        assertTrue(text.text.toString().startsWith("About the conference"))
        // Exactly one link survives the HTML conversion.
        assertEquals(1, (text.text as Spanned).getSpans(0, text.text.length, URLSpan::class.java).size)
        // Without LinkMovementMethod the URLSpan would still be drawn, but taps would not open it.
        assertTrue(text.movementMethod is LinkMovementMethod)
        assertTrue(info.findViewById<View>(R.id.informationIcon).isSelected)
    }
}
