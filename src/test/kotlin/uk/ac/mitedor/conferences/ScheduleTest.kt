/*
 * Tests ScheduleActivity and FilterActivity against the loaded feed. The cases cover the day
 * header row and the cards of the selected day, opening an event, and switching days. They also
 * cover hiding cards through the category sets in the filters preferences, and the keynotes-only
 * mode with how the footer and back leave and restore it. The filter screen reads, saves and
 * clears those sets. With no feed, the schedule opens empty.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.data.Event

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    @Before
    fun setUp() = loadFeed()

    private fun filters() = app().getSharedPreferences("filters", Context.MODE_PRIVATE)
    /**
     * The ScrollView's single child is the day now shown. It is read afresh after each change
     * rather than kept.
     */
    private fun shownDay(s: ScheduleActivity) = s.findViewById<ScrollView>(R.id.eventHolderScrollView).getChildAt(0)
    /**
     * The header row's children in order, blank entries included.
     */
    private fun dayHeaders(s: ScheduleActivity) =
        (s.findViewById<HorizontalScrollView>(R.id.dayHolderScrollView).getChildAt(0) as LinearLayout).let { row ->
            (0 until row.childCount).map { row.getChildAt(it) as TextView }
        }

    @Test
    fun scheduleShowsDaysRowsAndCardsThatOpenTheirEvent() {
        savePlanner("e2")
        val schedule = launch(ScheduleActivity::class.java)
        assertEquals("Session filters: Off", schedule.findViewById<TextView>(R.id.filterButton).text.toString())

        val headers = dayHeaders(schedule)
        // The first and last headers are blank, so the two days sit at indices 1 and 2, and the
        // first day starts selected.
        assertEquals(listOf("", "Monday 22nd of March", "Tuesday 23rd of March", ""), headers.map { it.text.toString() })
        assertTrue(headers[1].isSelected)

        val day = shownDay(schedule)
        // There are four start-time rows but five cards, so at least one row holds more than one
        // event.
        assertEquals(listOf("09:00", "10:30", "11:00", "14:00"),
            allViews(day).filter { it.id == R.id.rowTitle }.map { (it as TextView).text.toString() })
        assertEquals(listOf("e1", "e2", "e3", "e4", "e5"), shownEvents(day))
        val keynote = allViews(day).first { (it.tag as? Event)?.id == "e1" }
        assertEquals("09:00 - 10:00", keynote.findViewById<TextView>(R.id.eventTime).text.toString())
        assertEquals("Ada Byron", keynote.findViewById<TextView>(R.id.eventInfo).text.toString())
        // Keynote is not a filter category: in the next test, hiding Health alone removes e1.
        assertEquals("Keynote, Health", keynote.findViewById<TextView>(R.id.eventCategory).text.toString())
        val saved = allViews(day).first { (it.tag as? Event)?.id == "e2" }
        // Only e2, the event saved to the planner, shows the selected marker.
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.eventSelected).visibility)
        assertEquals(View.GONE, keynote.findViewById<View>(R.id.eventSelected).visibility)

        keynote.performClick()
        val opened = shadowOf(schedule).nextStartedActivity
        assertEquals(ViewEventActivity::class.java.name, opened.component!!.className)
        assertEquals("e1", opened.getStringExtra("id"))

        headers[2].performClick()
        // The day switch is given 400 ms to finish before the new day is read.
        idleFor(400)
        assertTrue(headers[2].isSelected)
        assertEquals(listOf("e6", "e7", "e8", "e9"), shownEvents(shownDay(schedule)))

        schedule.findViewById<View>(R.id.filterButton).performClick()
        assertEquals(FilterActivity::class.java.name, nextStarted(schedule))
    }

    @Test
    fun withNoFeedTheScheduleOpensEmpty() = offline {
        val schedule = launch(ScheduleActivity::class.java)
        // The layout appears only after waiting, and the schedule holder then lists no events.
        waitFor { schedule.findViewById<View>(R.id.dayHolderScrollView) != null }
        assertEquals(emptyList<String>(), shownEvents(schedule.findViewById(R.id.scheduleHolder)))
    }

    @Test
    fun hiddenCategoriesHideCardsOnResumeAndAnEmptyDaySaysSo() {
        val controller = Robolectric.buildActivity(ScheduleActivity::class.java).setup()
        val schedule = controller.get()
        // The filter is written after setup, so only the pause and resume below can apply it. The
        // button text then reads On.
        filters().edit().putStringSet("hideFilters", setOf("Health")).commit()
        controller.pause().resume()
        assertEquals("Session filters: On", schedule.findViewById<TextView>(R.id.filterButton).text.toString())
        // An event stays while any of its categories is shown.
        assertEquals(listOf("e2", "e3", "e5"), shownEvents(shownDay(schedule)))
        assertFalse(shownDay(schedule).findViewById<View>(R.id.no_matching_events).isShown)

        // Hiding all four feed categories leaves no card, and the no_matching_events view becomes
        // visible.
        filters().edit().putStringSet("hideFilters", setOf("Health", "AI", "Devices", "Ethics")).commit()
        controller.pause().resume()
        assertEquals(emptyList<String>(), shownEvents(shownDay(schedule)))
        assertTrue(shownDay(schedule).findViewById<View>(R.id.no_matching_events).isShown)
    }

    @Test
    fun keynotesOnlyRevertsFromTheFooterAndBackReturnsToKeynotes() {
        val schedule = launch(ScheduleActivity::class.java,
            Intent(app(), ScheduleActivity::class.java).putExtra("onlyKeynotes", true))
        assertEquals(listOf("e1"), shownEvents(shownDay(schedule)))

        // The footer's schedule icon starts a new ScheduleActivity and also returns this one to
        // the full list. The first back then restores keynotes only, and a second back finishes
        // the activity.
        schedule.findViewById<View>(R.id.scheduleIcon).performClick()
        idleFor(400)
        assertEquals(ScheduleActivity::class.java.name, nextStarted(schedule))
        assertEquals(listOf("e1", "e2", "e3", "e4", "e5"), shownEvents(shownDay(schedule)))

        schedule.onBackPressed()
        idleFor(400)
        assertFalse(schedule.isFinishing)
        assertEquals(listOf("e1"), shownEvents(shownDay(schedule)))
        schedule.onBackPressed()
        assertTrue(schedule.isFinishing)
    }

    @Test
    fun filterListsFeedCategoriesSavesOnDoneAndClearTurnsAllOn() {
        // Ethics starts hidden, so its switch is off. The switches list the feed categories in
        // alphabetical order.
        filters().edit().putStringSet("hideFilters", setOf("Ethics")).commit()
        val filter = launch(FilterActivity::class.java)
        val switches = allViews(filter.findViewById(R.id.filterHolder)).filterIsInstance<Switch>()
        assertEquals(listOf("AI", "Devices", "Ethics", "Health"), switches.map { it.text.toString() })
        assertEquals(listOf(true, true, false, true), switches.map { it.isChecked })

        // Turning Health off and pressing Done stores the off switches under hideFilters and the
        // rest under showFilters, then finishes the screen.
        switches[3].isChecked = false
        filter.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(filter.isFinishing)
        assertEquals(setOf("Ethics", "Health"), filters().getStringSet("hideFilters", null))
        assertEquals(setOf("AI", "Devices"), filters().getStringSet("showFilters", null))

        val again = launch(FilterActivity::class.java)
        // Clear turns every switch on and saves an empty hideFilters at once. Pressing back
        // afterwards leaves it empty.
        again.findViewById<View>(R.id.clearButton).performClick()
        val cleared = allViews(again.findViewById(R.id.filterHolder)).filterIsInstance<Switch>()
        assertTrue(cleared.all { it.isChecked })
        assertEquals(emptySet<String>(), filters().getStringSet("hideFilters", null))
        again.onBackPressed()
        assertEquals(emptySet<String>(), filters().getStringSet("hideFilters", null))
    }
}
