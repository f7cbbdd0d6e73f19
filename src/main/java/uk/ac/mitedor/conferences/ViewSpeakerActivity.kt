/*
 * Shows one speaker's details from the Speaker stored under "speaker" in the launching intent's
 * "data" bundle, hiding the organisation, email and photo views when those strings are empty. It
 * then requests the conference schedule from FeedSync. In the callback it collects each event that
 * lists a speaker with the same name, paired with that day's date. Each match becomes a card in
 * speakerTalks showing title, date and time, and tapping the card opens ViewEventActivity with the
 * event id. The same fade transition is applied on creation, back press and pause.
 */
package uk.ac.mitedor.conferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import coil.load

import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.data.Schedule
import uk.ac.mitedor.conferences.data.Speaker
import uk.ac.mitedor.conferences.databinding.ActivityViewSpeakerBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track
import uk.ac.mitedor.conferences.util.addDateSuffix

/**
 * Class to render the view giving details about the selected speaker.
 */
class ViewSpeakerActivity: AppCompatActivity() {
  private lateinit var binding: ActivityViewSpeakerBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityViewSpeakerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    Track(this)
    Header(this, "Speaker")

    // The bundle must exist and hold a Speaker; otherwise the !! or the cast throws and the
    // activity fails to start.
    val data = intent.getBundleExtra("data")!!
    val speaker = data.getSerializable("speaker") as Speaker

    binding.speakerName.text = speaker.name
    if(speaker.organisation.isNotEmpty())
      binding.speakerOrg.text = speaker.organisation
    else
      binding.speakerOrg.visibility = View.GONE
    binding.speakerBio.text = HtmlCompat.fromHtml(speaker.info, HtmlCompat.FROM_HTML_MODE_LEGACY)
    if(speaker.email.isNotEmpty())
        binding.speakerEmail.text = speaker.email
    else
      binding.speakerEmail.visibility = View.GONE
    if(speaker.photo.isNotEmpty())
      binding.speakerPhoto.load(speaker.photo) {}
    else binding.speakerPhoto.visibility = View.GONE

    // See which event sessions this speaker is involved in
    val sessions: ArrayList<Pair<Event, Calendar>> = ArrayList()
    // If the callback delivers null, the let block is skipped and no sessions appear. Matching is
    // by name only. An event is added at most once per day, because the filter result only decides
    // whether to add it.
    FeedSync.getInstance(this).getFeed("feed.obj", URL(getString(R.string.conference_feed)), false, 0, Schedule.Companion::postProcess) { sc ->
      sc?.let {
        for (day in it.days.filterNotNull())
          for (event in day.events) {
            val speakers = event.speaker.filter {it.name == speaker.name}
            if(speakers.isNotEmpty()) sessions.add(Pair(event, day.date))

          }

        // Render the event sessions this speaker is involved in
        for((event, date) in sessions) {
          val view = layoutInflater.inflate(R.layout.speaker_event_layout, binding.speakerTalks, false)
          view.id = View.generateViewId()
          // Render details for the event
          val dateStr = SimpleDateFormat("EEEE d'${addDateSuffix(date[Calendar.DAY_OF_MONTH])}' 'of' MMMM", Locale.ENGLISH).format(date.time)
          view.findViewById<TextView>(R.id.eventTitle).text = event.title
          view.findViewById<TextView>(R.id.eventDate).text = dateStr
          // Zero-padded 24-hour times, so a 9:05 start and a 10:30 end give "09:05 - 10:30".
          view.findViewById<TextView>(R.id.eventTime).text = String.format(Locale.ENGLISH, "%02d:%02d - %02d:%02d", event.start[Calendar.HOUR_OF_DAY], event.start[Calendar.MINUTE], event.end[Calendar.HOUR_OF_DAY], event.end[Calendar.MINUTE])
          // Inflating with speakerTalks as parent and attachToRoot false gives the view layout
          // params made by that parent, so this cast holds only while that parent produces
          // LinearLayout params.
          val lp = view.layoutParams as LinearLayout.LayoutParams
          lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
          // Converts 16 dp to pixels, for example 32 px at a density of 2.0.
          lp.bottomMargin = (16f * resources.displayMetrics.density).toInt()
          view.layoutParams = lp
          // Ask to display the event when selected
          view.setOnClickListener {
            Intent(this, ViewEventActivity::class.java).apply {
              putExtra("id", event.id)
              startActivity(this)
            }
          }
          binding.speakerTalks.addView(view)
        }
      }
    }
    // Runs right after the feed request, so whether the cards already exist depends on when
    // FeedSync invokes its callback.
    Footer(this)
  }

  /**
   * Reapplies the fade so that leaving this screen animates the same way as entering it.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
  }

  override fun onPause() {
    super.onPause()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
  }
}
