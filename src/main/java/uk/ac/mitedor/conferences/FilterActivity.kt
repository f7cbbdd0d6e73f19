/*
 * Lists every distinct event category from the conference feed as a switch and saves the user's
 * choices to the "filters" preferences. A category is stored by name in "showFilters" when its
 * switch is on and in "hideFilters" when it is off. The switches exist only once the getFeed
 * callback has built them, and saveChanges reads them when the user leaves through Done or Back.
 * Clear resets the stored sets and turns every switch on.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.net.URL

import uk.ac.mitedor.conferences.databinding.ActivityFilterBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track
import uk.ac.mitedor.conferences.util.dp

class FilterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFilterBinding
    private lateinit var sp: SharedPreferences
    /**
     * One switch per category, in sorted order; its text is the category name, which saveChanges
     * uses as the stored key.
     */
    private val switches = ArrayList<Switch>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        Track(this)
        Header(this, "Filter By")

        sp = getSharedPreferences("filters", Context.MODE_PRIVATE)

        // With a null feed no switches are built, and leaving then keeps the saved filters.
        FeedSync.getInstance(this).getFeed("feed.obj", URL(getString(R.string.conference_feed)),
            false) {
            if (it != null) {
                val categories = HashSet<String>()
                // Each event can carry several categories, so all of them are added, and the set
                // drops repeats across events.
                it.getEvents().map { event -> event.category }.forEach { cat -> categories.addAll(cat) }
                // Natural String order fixes the top-to-bottom order of the switches.
                val sortedCategories = categories.toSortedSet()

                var checkedCategories = sp.getStringSet("showFilters", HashSet()) ?: HashSet()
                val uncheckedCategories = sp.getStringSet("hideFilters", HashSet()) ?: HashSet()

                sortedCategories.forEach { string ->
                    val switch = Switch(this)
                    // A switch is off only when its category is in the hide set and not in the
                    // show set, so unseen categories start on. For example, with hide {"Talks"}
                    // and show {}, "Talks" is off and "Workshops" is on.
                    if (string in checkedCategories || string !in uncheckedCategories) switch.isChecked = true
                    switch.setPadding(dp(this, 24), dp(this, 16), dp(this, 24), dp(this, 16))
                    switch.setTextColor(ContextCompat.getColor(this, R.color.white))
                    switch.setBackgroundColor(ContextCompat.getColor(this, R.color.filter_item_background))
                    switch.id = View.generateViewId()
                    switch.text = SpannableString(string)
                    binding.filterHolder.addView(switch)
                    // Read after addView, because the LinearLayout parent assigns the layout
                    // params when the view is added.
                    val params = switch.layoutParams as LinearLayout.LayoutParams
                    params.width = resources.displayMetrics.widthPixels
                    params.bottomMargin = dp(this, 1)
                    switches.add(switch)
                }
            }
        }

        binding.doneButton.setOnClickListener { onBackPressed() }
        binding.clearButton.setOnClickListener {
            // Wiping both sets and storing an empty hide set makes every category read as checked
            // on the next load.
            sp.edit().clear().putStringSet("hideFilters", HashSet<String>()).apply()
            switches.forEach { it.isChecked = true }
        }
    }

    private fun saveChanges() {
        // clear() below would otherwise replace the saved sets with empty ones.
        if (switches.isEmpty()) return
        // save current checked state to filters
        val editor = sp.edit().clear()
        val showFilters = HashSet<String>()
        val hideFilters = HashSet<String>()
        switches.forEach {
            if (it.isChecked) showFilters.add(it.text.toString())
            else hideFilters.add(it.text.toString())
        }
        editor.putStringSet("showFilters", showFilters)
        editor.putStringSet("hideFilters", hideFilters)
        // commit writes synchronously, so the sets are stored before super.onBackPressed closes
        // the screen.
        editor.commit()
    }

    override fun onBackPressed() {
        saveChanges() // save changes to filtering
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
