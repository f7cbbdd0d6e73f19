/*
 * Finds one event in the conference feed by the id extra and fills the screen from it. It then
 * wires per-event state kept in shared preferences: the planner's set of saved ids and a star
 * rating stored under the event id. It also adds links to the speaker and map screens. All of this
 * runs inside the feed callback, so none of the event's text or button handlers exist until the
 * feed delivers a matching event.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import java.net.URL
import java.util.Calendar
import java.util.Locale

import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.databinding.ActivityViewEventBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.StarRating
import uk.ac.mitedor.conferences.util.Track
import uk.ac.mitedor.conferences.util.ViewBuilder

/**
 * Shows the event whose id comes in the "id" extra: its details, speakers, planner button, rating
 * and a way to its building on the map.
 */
class ViewEventActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewEventBinding
    private lateinit var track: Track

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        track = Track(this)
        Header(this, "Event")

        val id = intent.getStringExtra("id")
        // A null schedule, or no event with this id, leaves the screen as it was inflated.
        FeedSync.getInstance(this).getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) { schedule ->
            schedule?.getEvents()?.find { it.id == id }?.let { show(it) }
        }
        Footer(this)
    }

    private fun show(event: Event) {
        binding.eventTitle.text = event.title
        // Times are shown in 24-hour form with two digits each, so 9:05 to 14:30 gives 09:05 -
        // 14:30; Locale.ENGLISH keeps the digits ASCII.
        binding.eventTime.text = String.format(Locale.ENGLISH, "%02d:%02d - %02d:%02d",
            event.start[Calendar.HOUR_OF_DAY], event.start[Calendar.MINUTE],
            event.end[Calendar.HOUR_OF_DAY], event.end[Calendar.MINUTE])
        binding.eventInfo.text = HtmlCompat.fromHtml(event.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.eventCategory.text = event.category.joinToString(", ")
        binding.addressTitle.text = event.location.room
        binding.addressText.text = event.location.address

        val builder = ViewBuilder(this)
        // Speakers with empty names get no item.
        for (speaker in event.speaker.filter { it.name.isNotEmpty() }) {
            val item = builder.buildSpeakerItem(speaker)
            binding.speakerContainer.addView(item)
            (item.layoutParams as LinearLayout.LayoutParams).bottomMargin = (4 * resources.displayMetrics.density).toInt()
            item.setOnClickListener {
                startActivity(Intent(this, ViewSpeakerActivity::class.java).apply {
                    putExtra("data", Bundle().apply { putSerializable("speaker", speaker) })
                })
            }
        }

        // The planner is the set of saved event ids that PlannerActivity and the schedule read.
        val planner = getSharedPreferences("planner", Context.MODE_PRIVATE)
        fun showSaved(saved: Boolean) {
            binding.eventInPlanner.visibility = if (saved) View.VISIBLE else View.GONE
            binding.addButton.text = getString(if (saved) R.string.remove_from_planner else R.string.add_to_planner)
        }
        // A missing set counts as not saved.
        showSaved(planner.getStringSet("saved", null)?.contains(event.id) == true)
        binding.addButton.setOnClickListener {
            // The stored set is copied so that it is not modified in place. If remove returns
            // false the id was absent, so it is added instead, which toggles it.
            val saved = HashSet(planner.getStringSet("saved", HashSet()) ?: HashSet())
            if (!saved.remove(event.id)) saved.add(event.id)
            planner.edit().putStringSet("saved", saved).apply()
            showSaved(event.id in saved)
        }

        // The rating is kept per event id and reported each time it is given.
        val ratings = getSharedPreferences("ratings", Context.MODE_PRIVATE)
        // Each rating given is stored under the event id and reported through track. The stars
        // start at the stored value, or at 0 if there is none.
        StarRating(this) { rating ->
            ratings.edit().putInt(event.id, rating).apply()
            track.event("rating", Bundle().apply {
                putString("id", event.id)
                putInt("rating", rating)
            })
        }.setRating(ratings.getInt(event.id, 0))

        binding.mapExpandButton.setOnClickListener {
            startActivity(Intent(this, MapsActivity::class.java).apply {
                // The map screen receives the event's location under building, inside the data
                // bundle.
                putExtra("data", Bundle().apply { putSerializable("building", event.location) })
            })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
