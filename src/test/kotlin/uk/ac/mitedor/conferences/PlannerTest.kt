/*
 * Tests PlannerActivity. It covers the saved events shown for a day, the refresh on resume,
 * opening an event, the timeline view toggled from the options menu, and the message shown for a
 * day with no saved events.
 */
package uk.ac.mitedor.conferences

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.data.Event

@RunWith(RobolectricTestRunner::class)
class PlannerTest {
    @Before
    fun setUp() = loadFeed()

    private fun holder(p: PlannerActivity) = p.findViewById<View>(R.id.scheduleHolder)
    /**
     * Cards carry their Event as the view tag, so a card is found by the tag's id anywhere under
     * the holder. first throws if nothing matches.
     */
    private fun card(p: PlannerActivity, id: String) = allViews(holder(p)).first { (it.tag as? Event)?.id == id }

    @Test
    fun plannerShowsSavedEventsPerDayAndTogglesTheTimeline() {
        // The ids are saved out of order yet shown e1 to e4, so the display order does not follow
        // the save order.
        savePlanner("e3", "e2", "e1", "e4")
        // A controller is kept rather than using launch, so the activity can be paused and resumed
        // after the saved list changes.
        val controller = Robolectric.buildActivity(PlannerActivity::class.java).setup()
        val planner = controller.get()
        assertEquals(listOf("e1", "e2", "e3", "e4"), shownEvents(holder(planner)))
        // Removed in View Event: gone on returning.
        savePlanner("e3", "e2", "e1")
        controller.pause().resume()
        assertEquals(listOf("e1", "e2", "e3"), shownEvents(holder(planner)))

        card(planner, "e2").performClick()
        val opened = shadowOf(planner).nextStartedActivity
        assertEquals(ViewEventActivity::class.java.name, opened.component!!.className)
        assertEquals("e2", opened.getStringExtra("id"))

        // Timeline: e2 and e3 both start at 10:30 and clash, so they stand side by side.
        val toggle = shadowOf(planner).optionsMenu.findItem(R.id.changeViewMode)
        // Selecting the menu item switches to the timeline, which adds a gappyEventHolder and
        // swaps the item's icon.
        planner.onOptionsItemSelected(toggle)
        assertNotNull(holder(planner).findViewById(R.id.gappyEventHolder))
        assertEquals(R.drawable.ic_plannericon2, shadowOf(toggle.icon).createdFromResId)
        val e2 = card(planner, "e2").layoutParams as ConstraintLayout.LayoutParams
        val e3 = card(planner, "e3").layoutParams as ConstraintLayout.LayoutParams
        assertEquals(R.id.time10, e2.topToTop)
        // The second clashing card is shifted right by the first card's width and shares its top
        // margin. e2's positive margin places it below the time10 row. e1 has no margin, so it
        // sits on its row.
        assertEquals(e2.width, e3.leftMargin)
        assertEquals(e2.topMargin, e3.topMargin)
        assertTrue(e2.topMargin > 0)
        assertEquals(0, (card(planner, "e1").layoutParams as ConstraintLayout.LayoutParams).topMargin)

        // Toggling again removes the timeline holder and restores the first icon.
        planner.onOptionsItemSelected(toggle)
        assertNull(holder(planner).findViewById(R.id.gappyEventHolder))
        assertEquals(R.drawable.ic_plannericon1, shadowOf(toggle.icon).createdFromResId)

        val days = planner.findViewById<HorizontalScrollView>(R.id.daySlider).getChildAt(0) as LinearLayout
        // The label shows the weekday, the day with its ordinal suffix, and the month. That day
        // has no saved events, so choosing it leaves only the no_events_added text.
        assertEquals("Tuesday 23rd of March", (days.getChildAt(2) as TextView).text.toString())
        days.getChildAt(2).performClick()
        assertEquals(emptyList<String>(), shownEvents(holder(planner)))
        assertEquals(planner.getString(R.string.no_events_added),
            allViews(holder(planner)).filterIsInstance<TextView>().single().text.toString())
    }
}
