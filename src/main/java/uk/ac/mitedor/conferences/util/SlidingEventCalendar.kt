package uk.ac.mitedor.conferences.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import uk.ac.mitedor.conferences.R
import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.data.Schedule
import java.util.Calendar
import java.util.Locale

/**
 * Takes a [schedule]
 * Builds a visual sliding event calander in the [parent]
 */
class SlidingEventCalendar(
        private val ctx: Context,
        parent: ViewGroup,
        schedule: Schedule
) {
    private val inflater: LayoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * [view] is the root element of the view heirachy, inflated from the XML resource file.
     */
    val view: LinearLayout = inflater.inflate(R.layout.sliding_calendar, parent, false) as LinearLayout
    private val dayHolderScrollView: HorizontalScrollView = view.findViewById(R.id.dayHolderScrollView)
    private val eventHolderScrollView: ScrollView = view.findViewById(R.id.eventHolderScrollView)
    /**
     * Pairs each day's date with its built view. changeDay looks days up here by day-of-year.
     */
    private val dayViews = ArrayList<Pair<Calendar, ViewGroup>>()

    /**
     * Where the user's category filters are persisted
     */
    private var sp = ctx.getSharedPreferences("filters", Context.MODE_PRIVATE)
    /**
     * Set of the user's hidden category filters
     */
    private var hideFilters: Set<String> = sp.getStringSet("hideFilters", HashSet()) ?: HashSet()
    /**
     * Set of the user's saved events
     */
    private var saved: Set<String> = (ctx.getSharedPreferences("planner", Context.MODE_PRIVATE).getStringSet("saved", HashSet())
            ?: HashSet()).toMutableSet()

    init {
        val slider = DaySlider(ctx, dayHolderScrollView)

        // Null days are dropped. With none left (no feed), no day is shown.
        val days = schedule.days.filterNotNull()
        val dates = days.map { it.date }
        slider.addDays(dates)
        slider.setOnClickListener { changeDay(it) }

        val builder = SlidingEventRowBuilder(ctx)

        for (day in days) {
            val dayView = LinearLayout(ctx)
            dayView.id = View.generateViewId()
            dayView.orientation = LinearLayout.VERTICAL
            // The no-events message is always child 0 of each day view. update() relies on this
            // and starts its time-row loop at index 1.
            val noEventsView = inflater.inflate(R.layout.no_events_match, dayView, false)
            noEventsView.id = R.id.no_matching_events
            noEventsView.visibility = View.GONE
            dayView.addView(noEventsView)

            //Sort the day's events in place
            val events = day.events
            // day.events is a copy, so this reorders the copy, not the schedule's own list.
            events.sort()

            //Make the different times, have only one start time for the days in the event.
            val starts = events.map { it.start }
            // The key is minutes since midnight, e.g. 09:30 gives 9 * 60 + 30 = 570. Only the
            // first event at each time is kept, so there is one row per distinct time.
            val startMinutes = HashSet<Int>()
            val distinctStarts = ArrayList<Calendar>()
            starts.forEach { if (startMinutes.add(it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE])) distinctStarts.add(it) }
            // Ordering is by the full Calendar instant, not only hour and minute.
            distinctStarts.sortBy { it }
            for (s in distinctStarts) {
                // Only hour and minute are compared, so every event starting at that time goes
                // into the same row.
                val filtered = events.filter {
                    it.start[Calendar.HOUR_OF_DAY] == s[Calendar.HOUR_OF_DAY]
                            && it.start[Calendar.MINUTE] == s[Calendar.MINUTE]
                }
                // Locale.ENGLISH keeps ASCII digits whatever the device locale. For example, 9:05
                // becomes "09:05".
                val formatted = String.format(Locale.ENGLISH, "%02d:%02d", s.get(Calendar.HOUR_OF_DAY), s.get(Calendar.MINUTE))
                val item = builder.build(dayView, filtered, formatted)
                dayView.addView(item)
            }
            dayViews.add(Pair(day.date, dayView))
        }
        // The scroll view is still empty here, so this day is added without animation.
        days.firstOrNull()?.let { changeDay(it.date) }
        update()
    }

    /**
     * Updates the events calendar to reflect the current saved events and category filter preferances
     */
    fun update() {
        // Preferences are read again on every call, so changes saved elsewhere since construction
        // are picked up.
        sp = ctx.getSharedPreferences("filters", Context.MODE_PRIVATE)
        hideFilters = sp.getStringSet("hideFilters", HashSet()) ?: HashSet()
        saved = (ctx.getSharedPreferences("planner", Context.MODE_PRIVATE).getStringSet("saved", HashSet())
                ?: HashSet()).toMutableSet()

        for (dayView in dayViews) {
            var hasMatches = false // has matching events for day
            var dayChildren = dayView.second.childCount
            for (i in 1 until dayChildren) { // loop over all the time rows
                val timeRowRoot = dayView.second.getChildAt(i)
                val timeRowContainer = timeRowRoot.findViewById<LinearLayout>(R.id.rowContainer)
                val timeRowTitle  = timeRowRoot.findViewById<TextView>(R.id.rowTitle)

                var rowMatches = 0 // has matching events for time row
                var rowChildren = timeRowContainer.childCount
                for (j in 0 until rowChildren) { // loop over all the events in the time row
                    val e = timeRowContainer.getChildAt(j)
                    val tag = e.tag
                    // Only children tagged with an Event are counted. Any other child is skipped.
                    if (tag != null) {
                        val eventId = (tag as Event).id
                        val hasEvent = saved.contains(eventId)
                        val savedIcon = e.findViewById<ImageView>(R.id.eventSelected)
                        savedIcon.visibility = if (hasEvent) View.VISIBLE else View.GONE

                        // An event is hidden only when all of its categories are hidden. No
                        // filters shows everything. With filters set, an event with no categories
                        // is hidden, because all() on an empty list is true.
                        val allMatch = hideFilters.isNotEmpty() && tag.category.all { hideFilters.contains(it) }
                        if (allMatch) {
                            e.visibility = View.GONE
                        } else {
                            rowMatches++
                            hasMatches = true
                            e.visibility = View.VISIBLE
                        }
                    }
                }

                // Main filter purpose: to show messages for when filters hide events
                // a row has no matches, but a message hasent yet been added to the view
                if (rowMatches == 0 && timeRowContainer.findViewById<View>(getEmptyId()) == null) {
                    // The whole row is hidden, including the message just added.
                    timeRowContainer.visibility = View.GONE
                    timeRowTitle.visibility = View.GONE
                    val b = SlidingEventRowBuilder(ctx)
                    val emptyText = "No matching events"
                    timeRowContainer.addView(b.makeEmptyItem(timeRowContainer, emptyText))
                }
                // a row has matches, but there was an empty message put as the only event
                else if (rowMatches != 0 && timeRowContainer.findViewById<View>(getEmptyId()) != null) {
                    timeRowContainer.visibility = View.VISIBLE
                    timeRowTitle.visibility = View.VISIBLE
                    timeRowContainer.removeView(timeRowContainer.findViewById(getEmptyId()))
                    hasMatches = true
                }

            }
            // none of the rows have matching events
            // so display a message to the user
            // (filters are hiding all events)
            if (!hasMatches) {
                dayView.second.findViewById<TextView>(R.id.no_matching_events).visibility = View.VISIBLE
            } else {
                dayView.second.findViewById<TextView>(R.id.no_matching_events).visibility = View.GONE
            }
        }
    }

    /**
     * Change the view of the calendar to a day [date] in the calendar.
     */
    private fun changeDay(date: Calendar) {
        // First call: there is nothing to fade out. If no day matches, the scroll view stays
        // empty.
        if (eventHolderScrollView.childCount <= 0) {
            // Only the day-of-year is compared. The first stored day with that value wins,
            // whatever its year.
            val dayView = dayViews.firstOrNull { it.first[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR] } ?: return
            eventHolderScrollView.addView(dayView.second)
        } else {
            val current = eventHolderScrollView.getChildAt(0)
            current
                    .animate()
                    .alpha(0f)
                    .setDuration(150L)
                    .withEndAction {
                        // The old day view must be detached before it can be added again later,
                        // because a view can only have one parent.
                        eventHolderScrollView.removeAllViews()
                        val dayView = dayViews.firstOrNull {
                            it.first[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR]
                        }
                        if (dayView != null) {
                            // Starts transparent so it can fade in over 150 ms after the old
                            // view's 150 ms fade-out.
                            dayView.second.alpha = 0f
                            eventHolderScrollView.addView(dayView.second)

                            // Each newly shown day starts at the top.
                            eventHolderScrollView.scrollTo(0, 0)
                            dayView.second
                                    .animate()
                                    .alpha(1f)
                                    .setDuration(150L)
                                    .withEndAction {
                                        eventHolderScrollView.smoothScrollTo(0, 0)
                                    }
                                    .start()
                        }
                    }
                    .start()
        }
    }
}
