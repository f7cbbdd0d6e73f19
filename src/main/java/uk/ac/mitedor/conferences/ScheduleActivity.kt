/*
 * Shows a conference schedule as a SlidingEventCalendar placed inside scheduleHolder, using a
 * schedule that FeedSync loads asynchronously from the conference feed URL and "feed.obj". When
 * the activity starts with the onlyKeynotes extra, it builds a keynote-only schedule.
 * revertToNormal swaps in the full schedule and sets wasSpecial, so the next back press rebuilds
 * the keynote-only view instead of leaving the activity. The filter button opens FilterActivity,
 * and its label shows On or Off depending on whether the stored "hideFilters" set is non-empty.
 * That label is refreshed again in onResume.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.net.URL
import java.util.Locale
import uk.ac.mitedor.conferences.data.Day
import uk.ac.mitedor.conferences.data.Schedule
import uk.ac.mitedor.conferences.databinding.ActivityScheduleBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.SlidingEventCalendar
import uk.ac.mitedor.conferences.util.Track

class ScheduleActivity : AppCompatActivity() {

    private lateinit var sp: SharedPreferences
    /**
     * Assigned only inside FeedSync callbacks, so it may still be uninitialized when onResume
     * runs.
     */
    lateinit var slidingEventCalendar: SlidingEventCalendar
    lateinit var binding: ActivityScheduleBinding

    /**
     * Read from the "onlyKeynotes" extra; it chooses only the first calendar built in onCreate.
     */
    var onlySpecial = false

    /**
     * Set true by revertToNormal and cleared once the back press has rebuilt the keynote-only
     * view.
     */
    private var wasSpecial = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        Track(this)

        Header(this, getString(R.string.schedule_title))

        intent.extras?.let {
            onlySpecial = it.getBoolean("onlyKeynotes", false)
        }

        sp = getSharedPreferences("filters", Context.MODE_PRIVATE)
        setFilterText()

        FeedSync.getInstance(this)
            .getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) { schedule ->
                runOnUiThread {
                    // If the feed returns null in keynote mode, the result is an empty Schedule
                    // with no days; in normal mode, null is replaced by an empty Schedule, so the
                    // calendar is always created.
                    var localSchedule = schedule
                    if (onlySpecial) {
                        val newSchedule = Schedule()
                        // Keep only the keynote events of each day
                        schedule?.days?.filterNotNull()?.forEach {
                            val keynoteDay = Day()
                            keynoteDay.date = it.date
                            // Each day keeps its date even when it has no keynotes, so the keynote
                            // view has as many days as the feed.
                            val filtered = it.events.filter { e -> e.keynote }
                            keynoteDay.addEvents(filtered)
                            newSchedule.days.add(keynoteDay)
                        }
                        localSchedule = newSchedule
                    } else if (localSchedule == null) {
                        localSchedule = Schedule()
                    }
                    slidingEventCalendar = SlidingEventCalendar(this, binding.scheduleHolder, localSchedule)
                    // The callback runs on the UI thread because it adds views.
                    binding.scheduleHolder.addView(slidingEventCalendar.view)
                }
            }

        binding.filterButton.setOnClickListener {
            startActivity(Intent(this@ScheduleActivity, FilterActivity::class.java))
        }

        Footer(this)
    }

    private var filtering = false
    private fun setFilterText() {
        // A missing set counts as empty, which shows the label as "Off".
        val f = sp.getStringSet("hideFilters", HashSet<String>()) ?: HashSet()
        filtering = f.isNotEmpty()

        val txt = String.format(Locale.ENGLISH, getString(R.string.session_filter_button), if (filtering) "On" else "Off")
        val str = SpannableString(txt)
        val color = ContextCompat.getColor(this, R.color.conference_secondary_sub)
        // The span runs from index 16 to the end. The formatted text must be at least 16
        // characters long, or setSpan throws.
        str.setSpan(ForegroundColorSpan(color), 16, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.filterButton.text = str
    }

    private val hideFilters = HashSet<String>()

    /**
     * Fades out and reloads the full schedule; the next back press
     * restores the keynote-only view.
     */
    fun revertToNormal() {
        // Set before the fade starts, so a back press during the fade or the fetch already takes
        // the keynote-only branch.
        wasSpecial = true
        binding.scheduleHolder.animate().alpha(0f).setDuration(150).withEndAction {
            FeedSync.getInstance(this)
                .getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) { schedule ->
                    runOnUiThread {
                        // On a null feed the old calendar stays in place, but the holder still
                        // fades back in, so it never remains invisible.
                        if (schedule != null) {
                            binding.scheduleHolder.removeAllViews()
                            slidingEventCalendar = SlidingEventCalendar(this, binding.scheduleHolder, schedule)
                            binding.scheduleHolder.addView(slidingEventCalendar.view)
                        }
                        binding.scheduleHolder.animate().alpha(1f).setDuration(150).start()
                    }
                }
        }.start()
    }

    override fun onBackPressed() {
        // This branch applies the keynote filter whether or not onlySpecial was set, and it
        // consumes the back press without closing the activity.
        if (wasSpecial) {
            FeedSync.getInstance(this)
                .getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) { schedule ->
                    runOnUiThread {
                        wasSpecial = false
                        val newSchedule = Schedule()
                        schedule?.days?.filterNotNull()?.forEach {
                            val keynoteDay = Day()
                            keynoteDay.date = it.date
                            val filtered = it.events.filter { e -> e.keynote }
                            keynoteDay.addEvents(filtered)
                            newSchedule.days.add(keynoteDay)
                        }

                        // The new schedule is swapped in only after the fade-out ends, so the old
                        // calendar never disappears while still visible.
                        binding.scheduleHolder.animate().alpha(0f).setDuration(150).withEndAction {
                            binding.scheduleHolder.removeAllViews()
                            slidingEventCalendar = SlidingEventCalendar(this, binding.scheduleHolder, newSchedule)
                            binding.scheduleHolder.addView(slidingEventCalendar.view)
                            binding.scheduleHolder.animate().alpha(1f).setDuration(150).start()
                        }.start()
                    }
                }
        } else {
            super.onBackPressed()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the update when the first feed callback has not yet created the calendar.
        if (this::slidingEventCalendar.isInitialized) {
            slidingEventCalendar.update()
        }

        // Rereads the filters preferences, so the button label matches the stored set each time
        // the activity comes back to the foreground.
        sp = getSharedPreferences("filters", Context.MODE_PRIVATE)
        setFilterText()
    }
}
