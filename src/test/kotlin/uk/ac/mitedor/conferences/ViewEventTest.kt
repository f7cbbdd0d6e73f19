/*
 * Robolectric tests of ViewEventActivity, opened with an event id in the id extra after setUp has
 * loaded the sample feed. They check the event's details and the intents that its speaker rows and
 * map button start. They also cover the planner button, which edits the saved set in the planner
 * preferences, and star ratings that must outlast the activity. stars reports, in order, which of
 * the five star images were drawn from ic_stargold.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.data.Location
import uk.ac.mitedor.conferences.data.Speaker

@RunWith(RobolectricTestRunner::class)
class ViewEventTest {
    @Before
    fun setUp() = loadFeed()

    private fun open(id: String) = launch(ViewEventActivity::class.java, Intent(app(), ViewEventActivity::class.java).putExtra("id", id))
    private fun text(a: ViewEventActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Reads the drawable's source resource through Robolectric's shadow, so a gold image set other
     * than from that resource id reads false.
     */
    private fun stars(a: ViewEventActivity) = listOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5)
        .map { shadowOf(a.findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.ic_stargold }

    @Test
    fun eventShowsItsDetailsAndOpensSpeakerAndMap() {
        val event = open("e2")
        assertEquals("Machine learning in clinics", text(event, R.id.eventTitle))
        assertEquals("10:30 - 11:30", text(event, R.id.eventTime))
        assertEquals("Models at the bedside & the data they need.", text(event, R.id.eventInfo).trim())
        // The event's categories are joined with a comma and a space.
        assertEquals("AI, Health", text(event, R.id.eventCategory))
        assertEquals("Lab 2", text(event, R.id.addressTitle))
        assertEquals("Science Wing, 5 College Lane, Liverpool, L7 8XY", text(event, R.id.addressText))

        val speakers = event.findViewById<LinearLayout>(R.id.speakerContainer)
        assertEquals(2, speakers.childCount)
        // Child 1 of the two speaker rows is Ben Carter's.
        speakers.getChildAt(1).performClick()
        val speaker = shadowOf(event).nextStartedActivity
        assertEquals(ViewSpeakerActivity::class.java.name, speaker.component!!.className)
        assertEquals("Ben Carter", (speaker.getBundleExtra("data")!!.getSerializable("speaker") as Speaker).name)

        event.findViewById<View>(R.id.mapExpandButton).performClick()
        val map = shadowOf(event).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, map.component!!.className)
        // The map screen gets the event's Location under building, and its room matches the
        // address title.
        assertEquals("Lab 2", (map.getBundleExtra("data")!!.getSerializable("building") as Location).room)
    }

    @Test
    fun addButtonAddsToAndRemovesFromThePlanner() {
        // With e1 already saved, the test can check that adding and removing e2 leaves e1 in
        // place.
        savePlanner("e1")
        val event = open("e2")
        val planner = app().getSharedPreferences("planner", Context.MODE_PRIVATE)
        assertEquals(View.GONE, event.findViewById<View>(R.id.eventInPlanner).visibility)
        assertEquals(event.getString(R.string.add_to_planner), text(event, R.id.addButton))

        event.findViewById<View>(R.id.addButton).performClick()
        assertEquals(setOf("e1", "e2"), planner.getStringSet("saved", null))
        assertEquals(View.VISIBLE, event.findViewById<View>(R.id.eventInPlanner).visibility)
        assertEquals(event.getString(R.string.remove_from_planner), text(event, R.id.addButton))

        event.findViewById<View>(R.id.addButton).performClick()
        assertEquals(setOf("e1"), planner.getStringSet("saved", null))
        assertEquals(View.GONE, event.findViewById<View>(R.id.eventInPlanner).visibility)
    }

    @Test
    fun ratingIsKeptPerEventAcrossVisits() {
        val first = open("e3")
        // Tapping the fourth star fills stars one to four.
        first.findViewById<View>(R.id.star_4).performClick()
        assertEquals(listOf(true, true, true, true, false), stars(first))

        // A fresh activity for e3 shows the same four stars, so the rating is kept outside the
        // activity, while e4 has none.
        assertEquals(listOf(true, true, true, true, false), stars(open("e3")))
        assertEquals(listOf(false, false, false, false, false), stars(open("e4")))
    }
}
