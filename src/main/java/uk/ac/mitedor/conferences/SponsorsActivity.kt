/*
 * Shows the feed's conference sponsors grouped under category headings. The FeedSync callback
 * groups conferenceSponsors by category and calls buildCategory once for each non-blank category.
 * Each call inflates a sponsor_category view and fills its sponsorHolder with one sponsor_item per
 * sponsor. It then appends that view to sponsorList.
 */
package uk.ac.mitedor.conferences

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.net.URL
import uk.ac.mitedor.conferences.data.Sponsor
import uk.ac.mitedor.conferences.databinding.ActivitySponsorsBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track

/**
 * Sponsors Activity.
 *
 */
class SponsorsActivity : AppCompatActivity() {

  private lateinit var binding: ActivitySponsorsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySponsorsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    Track(this)
    Header(this, getString(R.string.sponsor_title))
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    FeedSync.getInstance(this).getFeed("feed.obj", URL(getString(R.string.conference_feed)), false) {
      it?.also {
        // groupBy keeps categories in order of first appearance. For example, sponsors A:Gold,
        // B:Silver, C:Gold give Gold [A, C] followed by Silver [B].
        it.conferenceSponsors.groupBy { it.category }.also {
          // Sponsors whose category is empty or only whitespace are never shown.
          it.entries.filter { it.key.isNotBlank() }.forEach { (t, sponsors) -> buildCategory(t, sponsors) }
        }
      }
    }
    Footer(this)
  }

  private fun buildCategory(cat: String, items: List<Sponsor>) {
    (layoutInflater.inflate(R.layout.sponsor_category, binding.sponsorList, false) as ViewGroup).also {
      it.apply {
        // Each inflated copy gets a fresh id, since copies of the same layout would otherwise
        // share one.
        id = View.generateViewId()
        findViewById<TextView>(R.id.sponsorCategory).text = cat
        val holder = findViewById<LinearLayout>(R.id.sponsorHolder)

        // Filtering again by cat means that a mixed list still yields only this category's rows.
        items.filter { it.category == cat }.forEach { sponsor ->
          layoutInflater.inflate(R.layout.sponsor_item, holder, false).also {
            it.apply {
              id = View.generateViewId()
              findViewById<TextView>(R.id.sponsorName).apply {
                text = sponsor.name
                // The float overload of setTextSize uses sp units.
                setTextSize(15f)
              }
              findViewById<TextView>(R.id.sponsorLink).apply {
                text = sponsor.url
                setTextSize(15f)
              }
            }
          }.also {
            holder.addView(it)
          }
        }
      }
    }.also {
      binding.sponsorList.addView(it)
    }
  }

  private fun buildNoTitleCategory(items: List<Sponsor>) {
    items.forEach { item ->
      layoutInflater.inflate(R.layout.sponsor_item, binding.sponsorList, false).also {
        it.apply {
          id = View.generateViewId()
          findViewById<TextView>(R.id.sponsorName).text = item.name
          findViewById<TextView>(R.id.sponsorName).setTextSize(15f)
          findViewById<TextView>(R.id.sponsorLink).text = item.url
          findViewById<TextView>(R.id.sponsorLink).setTextSize(15f)
        }
      }.also {
        binding.sponsorList.addView(it)
      }
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Applies a fade to this screen as it closes, matching the fade used on entry.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
  }

}
