/*
 * Lays out one day's events as a timetable: each event becomes a card pinned to the row for its
 * start hour, sized by its duration and set side by side with the events it clashes with. build
 * sorts the events by start time, gives each one a column, then sizes and positions each card in a
 * ConstraintLayout. getColumnCount sets how many columns share the row width. An empty collection
 * returns a centred no-events message in place of the timetable.
 */
package uk.ac.mitedor.conferences.util

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Calendar

import kotlin.math.max

import uk.ac.mitedor.conferences.R
import uk.ac.mitedor.conferences.ViewEventActivity
import uk.ac.mitedor.conferences.data.Event

class DayViewBuilder(private val ctx: Context) {
    private val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun build(root: ViewGroup, items: Collection<Event>): View {
        val baseView = inflater.inflate(R.layout.gappy_layout, root, false)
        val content = baseView.findViewById<ConstraintLayout>(R.id.gappyEventHolder)

        val allEvents = items.mapTo(ArrayList(items.size), ::WrappedItem).apply { sort() }

        // Place each event in the first column not used by an earlier event it clashes with
        allEvents.forEachIndexed { index, item ->
            if (index == 0) {
                item.column = 0
            } else {
                // Ten slots cap the number of side-by-side columns; a slot is marked 1 when an
                // earlier clashing event already sits in it. Example: if A clashes with B, and C
                // clashes only with B, then A gets column 0, B column 1 and C column 0.
                val usedColumns = IntArray(10)
                val earlierEvents = allEvents.subList(0, index)
                earlierEvents.forEach {
                    if (item.item.clashes(it.item)) {
                        usedColumns[it.column] = 1
                    }
                }

                var firstColumn: Int = -1
                repeat(10) { i ->
                    if (usedColumns[i] == 0 && firstColumn == -1) {
                        firstColumn = i
                        return@repeat
                    }
                }
                item.column = firstColumn
            }
        }

        val viewBuilder = ViewBuilder(ctx)

        val timeIds = intArrayOf(
            R.id.time8,
            R.id.time9,
            R.id.time10,
            R.id.time11,
            R.id.time12,
            R.id.time13,
            R.id.time14,
            R.id.time15,
            R.id.time16,
            R.id.time17,
            R.id.time18
        )

        // The cards share the screen width minus 61 dp.
        val rowWidth = ctx.resources.displayMetrics.widthPixels - (61 * ctx.resources.displayMetrics.density).toInt()

        if (allEvents.isEmpty()) {
            return (inflater.inflate(R.layout.no_events_added, null) as TextView).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = ctx.resources.displayMetrics.widthPixels
                layoutParams = RelativeLayout.LayoutParams(
                    ctx.resources.displayMetrics.widthPixels,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = (16 * ctx.resources.displayMetrics.density).toInt()
                }
            }
        }

        allEvents.forEach { item ->
            val thisItem = viewBuilder.buildEventItem(item.item, true, true).apply {
                setBackgroundResource(R.drawable.gappy_event_bg)
                findViewById<View>(R.id.eventSelected).visibility = View.GONE
                content.addView(this)

                (layoutParams as ConstraintLayout.LayoutParams).also { params ->
                    val startTimeId: Int = timeIds[item.item.start[Calendar.HOUR_OF_DAY] - 8]

                    val event = item.item

                    (findViewById<TextView>(R.id.eventInfo)).apply {
                        maxLines = 3
                    }
                    (findViewById<TextView>(R.id.eventTitle)).apply {
                        maxLines = 3
                    }

                    setOnClickListener {
                        val intent = Intent(ctx, ViewEventActivity::class.java).apply {
                            putExtra("id", event.id)
                        }
                        ctx.startActivity(intent)
                    }

                    params.topToTop = startTimeId
                    params.leftToRight = R.id.leftSide
                    params.width = rowWidth / getColumnCount(item, allEvents)
                    // Each hour is 128 dp tall, so a 90-minute event becomes 192 dp tall; an event
                    // that starts at half past gets a 64 dp top margin below its hour row.
                    params.height = (128 * ctx.resources.displayMetrics.density * ((item.item.end.timeInMillis - item.item.start.timeInMillis) / (60.0 * 60 * 1000))).toInt()
                    params.topMargin = if (item.item.start[Calendar.MINUTE] == 30) {
                        (64 * ctx.resources.displayMetrics.density).toInt()
                    } else 0

                    // Example: a card in column 1 of 2 on a 1000 px row is 500 px wide and shifted
                    // 500 px to the right.
                    params.leftMargin = item.column * params.width

                }
            }
        }

        return baseView
    }

    /**
     * Returns one more than the highest column held by the event or by any event that clashes with
     * it. Example: an event in column 0 that clashes with one in column 1 returns 2, so both cards
     * take half the row.
     */
    private fun getColumnCount(current: WrappedItem, env: ArrayList<WrappedItem>) : Int {
        var columns = 0

        for (item in env) {
            if (item != current && current.item.clashes(item.item)) {
                columns = max(max(columns, item.column), current.column)
            }
        }

        return columns + 1
    }

    class WrappedItem(val item: Event) : Comparable<WrappedItem> {
        var column = -1

        /**
         * Ordering by start time means that column assignment only has to look at events that
         * start no later than the current one.
         */
        override fun compareTo(other: WrappedItem) = compareValues(item.start.timeInMillis, other.item.start.timeInMillis)

    }
}
