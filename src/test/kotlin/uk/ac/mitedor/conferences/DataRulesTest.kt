/*
 * Tests the schedule data rules on inline JSON. They cover how Gson turns feed text into Event and
 * Schedule objects, how postProcess tidies a parsed schedule, how events are ordered and how
 * clashes are detected, and the ordinal suffix added to day numbers.
 */
package uk.ac.mitedor.conferences

import com.google.gson.Gson
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.data.Schedule
import uk.ac.mitedor.conferences.util.addDateSuffix

class DataRulesTest {
    /**
     * Parses one event from JSON, so each case sets only the fields it needs.
     */
    private fun event(json: String): Event = Gson().fromJson(json, Event::class.java)

    @Test
    fun feedDatesAreOneBasedMonthsAndBadTimesFallBackWithoutFailingTheFeed() {
        // The null entries in days and sponsors must not stop parsing. conferenceSponsors then
        // yields only the named sponsor.
        val schedule = Gson().fromJson("""{"days":[null,{"date":"2021/03/22","sessions":[
            {"id":"a","startTime":"9","endTime":"10:15"}]}],"sponsors":[null,{"name":"S"}]}""", Schedule::class.java)
        val day = schedule.days[1]!!
        // The feed's month 03 is one-based and Calendar months are zero-based, so the result must
        // be Calendar.MARCH.
        assertEquals(2021 to Calendar.MARCH, day.date[Calendar.YEAR] to day.date[Calendar.MONTH])
        assertEquals(22, day.date[Calendar.DAY_OF_MONTH])
        val e = day.events.single()
        // Only endTime is well formed here: 10:15 gives hour 10 and minute 15.
        assertEquals(10 to 15, e.end[Calendar.HOUR_OF_DAY] to e.end[Calendar.MINUTE])
        // "9" is malformed: the start is the moment of parsing, and the rest of the feed still loads.
        assertTrue(Math.abs(e.start.timeInMillis - System.currentTimeMillis()) < 60_000)
        assertEquals(listOf("S"), schedule.conferenceSponsors.map { it.name })

        // postProcess drops the null day, leaving one. It also moves event times onto their day's
        // date, which the day-of-year check confirms for the end time.
        Schedule.postProcess(schedule)
        assertEquals(1, schedule.days.size)
        assertEquals(day.date[Calendar.DAY_OF_YEAR], schedule.days[0]!!.events[0].end[Calendar.DAY_OF_YEAR])
    }

    @Test
    fun keynotesSortAheadOfTalksStartingUpToAnHourLaterAndClashesCompareStartWithEnd() {
        val keynote = event("""{"id":"k","keynote":true,"startTime":"10:00","endTime":"11:00"}""")
        val talk = event("""{"id":"t","startTime":"09:30","endTime":"10:30"}""")
        val later = event("""{"id":"l","startTime":"11:30","endTime":"12:00"}""")
        // Natural order puts the keynote at 10:00 ahead of the talk at 09:30. NoBiasComparator
        // orders the same three by start time alone.
        assertEquals(listOf("k", "t", "l"), mutableListOf(later, talk, keynote).apply { sort() }.map { it.id })
        assertEquals(listOf("t", "k", "l"), listOf(later, keynote, talk).sortedWith(Event.NoBiasComparator).map { it.id })
        // The talk (09:30 to 10:30) and the keynote (10:00 to 11:00) overlap, and clashes holds in
        // both directions. The later event starts at 11:30, after the keynote ends, so it does not
        // clash.
        assertTrue(talk.clashes(keynote))
        assertTrue(keynote.clashes(talk))
        assertFalse(later.clashes(keynote))
    }

    @Test
    fun dateSuffixes() {
        val days = listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 24, 31)
        // The teens 11, 12 and 13 take th, while 21, 22, 23 and 31 take st, nd, rd and st like
        // their last digit.
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "th", "st"), days.map(::addDateSuffix))
    }
}
