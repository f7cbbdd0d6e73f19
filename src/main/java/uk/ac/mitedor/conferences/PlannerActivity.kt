/*
 * Shows the user's saved conference events one day at a time. On create and on every resume, it
 * reads the saved event ids from the "planner" preferences and fetches the feed through FeedSync.
 * filterSchedule then cuts the feed down to the saved events. The day slider and the resume
 * callback both draw through showDay, which stores currentDay and picks the compact or gapped
 * layout from the compact flag. The options menu flips that flag and redraws currentDay, so
 * currentDay must be set before the toggle is used.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.net.URL
import java.util.Calendar
import uk.ac.mitedor.conferences.data.Day
import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.data.Schedule
import uk.ac.mitedor.conferences.databinding.ActivityPlannerBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.DaySlider
import uk.ac.mitedor.conferences.util.DayViewBuilder
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track
import uk.ac.mitedor.conferences.util.ViewBuilder

class PlannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlannerBinding
    private lateinit var currentDay: Day
    /**
     * True draws the plain stacked list; false draws the time-spaced view. The menu item flips it.
     */
    private var compact = true
    /**
     * Ids of events the user kept; filterSchedule keeps only events whose id is in this set.
     */
    private lateinit var saved: Set<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        Track(this)
        Header(this, getString(R.string.planner_title))
        // orEmpty turns a null result into an empty set, and toMutableSet copies it so the set
        // held by SharedPreferences is not kept.
        saved = getSharedPreferences("planner", Context.MODE_PRIVATE)
            .getStringSet("saved", HashSet<String>()).orEmpty().toMutableSet()

        FeedSync.getInstance(this)
            .getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) { data ->
                if (data != null) {
                    val data = filterSchedule(data)
                    val slider = DaySlider(this, binding.daySlider)
                    slider.addDays(data.days.filterNotNull().map { it.date })
                    // Days are matched on day of year only, so a slider date equal to the 40th day
                    // finds the feed day that is also the 40th day, whatever its year; no match
                    // does nothing.
                    slider.setOnClickListener { date ->
                        val day =
                            data.days.filterNotNull().find { x -> x.date[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR] }
                        if (day != null) {
                            showDay(day)
                        }
                    }
                }
            }
        Footer(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.planner_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.changeViewMode) {
            // The mode flips before redrawing, and the icon shows the new mode: icon1 for compact,
            // icon2 for gapped.
            compact = !compact
            showDay(currentDay)
            if (compact) {
                item.icon = ContextCompat.getDrawable(this, R.drawable.ic_plannericon1)
            } else {
                item.icon = ContextCompat.getDrawable(this, R.drawable.ic_plannericon2)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every draw passes through here, so currentDay always names the day on screen for the
     * view-mode toggle.
     */
    internal fun showDay(day: Day) {
        currentDay = day
        if (compact) {
            showCompactView(day)
        } else {
            showGappyView(day)
        }
    }

    // Show events with gaps to simulate time periods
    // Scroll to the first event
    private fun showGappyView(day: Day) {
        val builder = DayViewBuilder(this)
        binding.scheduleHolder.removeAllViews()
        binding.scheduleHolder.addView(builder.build(binding.scheduleHolder, day.events))
        val events = day.events.sortedWith(Event.NoBiasComparator)
        if (events.isNotEmpty()) {
            // Hours since 8 o'clock, each hour being 128dp high
            val size = (events[0].start[Calendar.HOUR_OF_DAY] - 8)
            val dist = size * (resources.displayMetrics.density * 128)
            Log.d("scroll", "to $dist")
            // The scroll is posted 250 ms later instead of run at once, so it comes after the view
            // just added has had time to lay out.
            Handler().postDelayed({
                findViewById<ScrollView>(R.id.gappyScroller).smoothScrollTo(0, dist.toInt())
            }, 250)

        }
    }

    // Show events one after the other, perhaps with a line and a scroller
    private fun showCompactView(day: Day) {
        val builder = ViewBuilder(this)
        binding.scheduleHolder.removeAllViews()
        val scroller = ScrollView(this)
        binding.scheduleHolder.addView(scroller)

        // addView gave the scroller layout params, which are widened here to the full screen width
        // in pixels.
        val params = scroller.layoutParams
        params.width = resources.displayMetrics.widthPixels
        scroller.layoutParams = params

        val box = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val events = day.events.sortedWith(Event.NoBiasComparator)
        scroller.addView(box)
        // An empty day gets a centred "no events" text with a 16dp top margin instead of a blank
        // screen.
        if (events.isEmpty()) {
            val textView =
                layoutInflater.inflate(R.layout.no_events_added, box, false) as TextView
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.width = resources.displayMetrics.widthPixels
            box.addView(textView)
            val p = textView.layoutParams as LinearLayout.LayoutParams
            p.topMargin = (16 * resources.displayMetrics.density).toInt()
        }
        events.forEachIndexed() { i, event ->
            if (i != 0) { // Everything but the first event has a solid line between it and the one above
                val line = ImageView(this)
                line.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.header_row_secondary
                    )
                )
                box.addView(line)
                val p = line.layoutParams as LinearLayout.LayoutParams
                p.height = (1 * resources.displayMetrics.density).toInt()
                p.bottomMargin = (4 * resources.displayMetrics.density).toInt()
            }
            val item = builder.buildEventItem(
                event,
                true,
                true
            )
            // Tapping opens ViewEventActivity with the event's id under "id"; returning triggers
            // onResume, which reloads the saved set.
            item.setOnClickListener {
                val i = Intent(this, ViewEventActivity::class.java)
                i.putExtra("id", event.id)
                startActivity(i)
            }
            box.addView(item)
            // The item's params only exist after addView, so the height is changed here and
            // assigned back.
            val p = item.layoutParams as LinearLayout.LayoutParams
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            item.layoutParams = p
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read, so events added or removed in View Event show on returning here.
        saved = getSharedPreferences("planner", Context.MODE_PRIVATE)
            .getStringSet("saved", HashSet<String>()).orEmpty().toMutableSet()
        FeedSync.getInstance(this)
            .getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) { data ->
                if (data != null) {
                        val data = filterSchedule(data)
                        // Each resume jumps back to the first day of the filtered schedule,
                        // whichever day was shown before.
                        currentDay = data.days.filterNotNull().get(0)
                        showDay(data.days.filterNotNull().get(0))

                }
            }
    }

    /**
     * Builds a new Schedule with one Day per non-null feed day, keeping its date. A day with no
     * saved events is still added, just empty, so the compact view shows its "no events" text.
     */
    private fun filterSchedule(data: Schedule): Schedule {
        val schedule = Schedule()
        for (day in data.days.filterNotNull()) {
            val d = Day()
            d.date = day.date
            // day.events is a new copy on each read, so this sorts neither the feed's list nor the filter below.
            day.events.sort()
            val filterDay = day.events.filter { x -> saved.contains(x.id) }
            d.addEvents(filterDay)
            schedule.days.add(d)
        }
        return schedule
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Matches the fade used when this screen opened.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
