/*
 * Lists each named speaker from the conference feed once, sorted by name, as tappable rows that
 * open ViewSpeakerActivity. onCreate inflates the binding and asks FeedSync for the feed. In the
 * callback it adds one row per speaker to speakerContainer. Each row's click listener captures its
 * own speaker.
 */
package uk.ac.mitedor.conferences

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import java.net.URL
import uk.ac.mitedor.conferences.databinding.ActivitySpeakersBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track
import uk.ac.mitedor.conferences.util.ViewBuilder

/**
 * Speakers activity.
 *
 */
class SpeakersActivity : AppCompatActivity() {

  lateinit var binding: ActivitySpeakersBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySpeakersBinding.inflate(layoutInflater)
    setContentView(binding.root)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    Track(this)
    Header(this, getString(R.string.speakers_title))
    val builder = ViewBuilder(this)

    // A null feed adds no rows, and null days are skipped.
    FeedSync.getInstance(this).getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) {
      it?.also {
        // Speakers are deduplicated by name, so one who appears in two events gets a single row,
        // taken from the first occurrence. Speakers with empty names are dropped.
        it.days.filterNotNull().flatMap { it.events }.flatMap { it.speaker }
          .distinctBy { it.name }.sortedBy { it.name }.filter { it.name.isNotEmpty() }.forEach { speaker ->
            builder.buildSpeakerItem(speaker).also {
              binding.speakerContainer.addView(it)
              (it.layoutParams as LinearLayout.LayoutParams).apply {
                // Converts 4 dp to pixels: at density 2.0 this leaves an 8 px gap below each row.
                bottomMargin = (4 * resources.displayMetrics.density).toInt()
              }
            }.setOnClickListener {
              startActivity(Intent(this, ViewSpeakerActivity::class.java).apply {
                putExtra("data", Bundle().apply {
                  // ViewSpeakerActivity must read the "data" bundle and the "speaker" key inside
                  // it.
                  putSerializable("speaker", speaker)
                })
              })
            }

          }
      }

    }

    Footer(this)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
  }

}
