/*
 * Provides a search screen over the conference schedule, loaded through FeedSync into the schedule
 * field, which stays empty until the feed callback delivers a non-null schedule. Each keystroke
 * runs search, which calls filter to flatten every day's events and split them into speaker-name
 * matches and title or description matches, then shows up to three speakers and three sessions
 * with "more" links. The "more" handlers replace that view with full lists and set showingMore;
 * onBackPressed checks that flag and showingSpeakerSessions and re-runs search to return to the
 * short view. makeTextView and makeSessionLayout build the result rows and mark the first match in
 * bold, coloured text.
 */
package uk.ac.mitedor.conferences

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.data.Schedule
import uk.ac.mitedor.conferences.data.Speaker
import uk.ac.mitedor.conferences.databinding.ActivitySearchBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.Track
import uk.ac.mitedor.conferences.util.dp
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    /**
     * filter reads this on every call, so results always reflect the most recent schedule the
     * callback delivered.
     */
    private var schedule = Schedule()
    /**
     * Set by the "more" handlers and cleared by onBackPressed, which uses it to decide whether
     * back returns to the short results.
     */
    private var showingMore = false
    private var showingSpeakerSessions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the same fade as onBackPressed, so entering and leaving the screen look alike.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        Track(this)
        Header(this, getString(R.string.search_menu_title))

        // The callback replaces the schedule only when it is non-null; a null result keeps
        // whatever schedule is already held.
        FeedSync.getInstance(this).getFeed("feed.obj",
            URL(getString(R.string.conference_feed)), false)
        { schedule: Schedule? -> if (schedule != null) this.schedule = schedule }

        // nothing shown until the user enters a search term
        binding.speakerResults.visibility = ConstraintLayout.GONE
        binding.eventResults.visibility = ConstraintLayout.GONE

        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                theText: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Typing always leaves the speaker-sessions view, so back then closes the screen
                // unless a "more" list is open.
                showingSpeakerSessions = false
                // The term is lowercased here, but every match below uses ignoreCase, so case
                // never changes which events are found.
                search(theText.toString().lowercase())
            }
        })


        binding.speakerMore.setOnClickListener {
            showingMore = true
            // Passes the box text unlowercased; matching is case-insensitive, so it finds the same
            // speakers as search did.
            showMoreSpeakers(binding.searchBox.text.toString())
        }

        binding.eventsMore.setOnClickListener {
            showingMore = true
            showMoreSessions(binding.searchBox.text.toString())
        }

        Footer(this)
    }

    /**
     * Lists every event with a speaker whose name contains name. Passing "" as the search term
     * makes every title match in makeSessionLayout, so rows show plain titles with an empty
     * highlight and no description.
     */
    private fun showSpeakersSessions(name: String) {
        showingSpeakerSessions = true
        val (speakerEvents, _, _) = filter(name)
        val results = speakerEvents.sortedWith(Event.NoBiasComparator)
        binding.speakerResults.visibility = ConstraintLayout.GONE
        binding.eventResults.visibility = ConstraintLayout.VISIBLE
        binding.eventResultsList.removeAllViews()
        for (res in results) {
            binding.eventResultsList.addView(makeSessionLayout(res, ""))
        }
    }

    private fun search(searchTerm: String) {
        // One intent is shared by all speaker rows; each click puts a fresh "data" bundle,
        // replacing the previous extra before starting.
        val intent = Intent(this, ViewSpeakerActivity::class.java)

        // An empty or whitespace-only term hides both sections but leaves their old rows in place
        // until the next real search clears them.
        if (searchTerm.isBlank()) {
            binding.speakerResults.visibility = ConstraintLayout.GONE
            binding.eventResults.visibility = ConstraintLayout.GONE
            return
        }

        val (speakerEvents, exactEvents, _) = filter(searchTerm)
        val results = exactEvents.sortedWith(Event.NoBiasComparator)

        // Both lists are rebuilt from scratch on every keystroke, so old rows must be removed
        // first.
        binding.speakerResultsList.removeAllViews()
        binding.eventResultsList.removeAllViews()

        // collect the matching speakers of the speaker-matched events, once per name
        val speakers = ArrayList<Speaker>()
        // An event matched through one speaker can have other speakers, so only the speakers whose
        // own names contain the term are collected.
        for (event in speakerEvents) {
            for (speak in event.speaker) {
                if (speak.name.contains(searchTerm, ignoreCase = true))
                speakers.add(speak)
            }
        }

        // Keeps the first speaker of each name, in the event order from filter, so two entries
        // with the same name show as one row.
        val speakerSet = speakers.distinctBy { it.name }

        if (speakerSet.isNotEmpty()) {
            binding.speakerResults.visibility = ConstraintLayout.VISIBLE
        } else {
            binding.speakerResults.visibility = ConstraintLayout.GONE
        }
        // if there are more than three speakers found, tell the user they can
        // see the rest with the "more" link
        if (speakerSet.size > 3) {
            binding.speakerMore.visibility = TextView.VISIBLE
        } else {
            binding.speakerMore.visibility = TextView.GONE
        }

        // show only the first three
        // don't confuse the user with lots of results, they can look for them
        // if they really, really want
        for (speak in speakerSet.subList(0, min(3, speakerSet.size))) {


            val res = makeTextView(speak.name, searchTerm)
            // The row must be added before its layout params are cast, because a view gets
            // LinearLayout params only when added to that parent.
            binding.speakerResultsList.addView(res)
            (res.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 1
                bottomMargin = 1
            }
            res.setOnClickListener {
                val b = Bundle()

                // The speaker travels inside a Bundle stored under the "data" extra, so
                // ViewSpeakerActivity must read it from there.
                b.putSerializable("speaker", speak)
                intent.putExtra("data", b)
                startActivity(intent)
            }
        }

        if (results.isNotEmpty()) {
            binding.eventResults.visibility = ConstraintLayout.VISIBLE
        } else {
            binding.eventResults.visibility = ConstraintLayout.GONE
        }
        // Same rule as for speakers: the link shows only when more than three sessions match.
        if (results.size > 3) {
            binding.eventsMore.visibility = TextView.VISIBLE
        } else {
            binding.eventsMore.visibility = TextView.GONE
        }
        for (r in results.subList(0, min(3, results.size))) {
            binding.eventResultsList.addView(makeSessionLayout(r, searchTerm))
        }


    }

    /**
     * Builds a screen-wide row that highlights the first case-insensitive occurrence of search.
     * For "Ada Lovelace" and "love", indexOf gives 4, so the spans cover characters 4 to 8.
     * Callers pass only names known to contain the term.
     */
    private fun makeTextView(text: String, search: String): TextView {
        val res = TextView(this)

        res.width = resources.displayMetrics.widthPixels
        res.setPadding(dp(this, 24), dp(this, 16), dp(this, 24), dp(this, 16))
        res.setBackgroundResource(R.drawable.item_background)
        res.textSize = 16f

        val lowerText = text.lowercase()
        // The spannable shadows the text parameter; lowerText was taken from the original string
        // first so the offsets line up.
        val text = SpannableString(text)
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.conference_secondary_sub))
            , lowerText.indexOf(search.lowercase()), lowerText.indexOf(search.lowercase())+search.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(
            StyleSpan(Typeface.BOLD)
            , lowerText.indexOf(search.lowercase()), lowerText.indexOf(search.lowercase())+search.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        res.text = text
        return res
    }

    private fun makeSessionLayout(event: Event, search: String): ConstraintLayout {
        val inflater = layoutInflater
        // Inflated against the results list for its layout params but not attached; the caller
        // adds it.
        val session = inflater.inflate(
            R.layout.session_search_result,
            binding.eventResultsList, false) as ConstraintLayout

        // A title match is highlighted in the title and the description is hidden; otherwise the
        // title stays plain and a snippet of the description shows the match.
        if (event.title.contains(search, ignoreCase = true)) {
            // found in title
            Log.d("SEARCH", "looking for $search in ${event.title}")
            val text = SpannableString(event.title)
            val lowerTitle = event.title.lowercase()
            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.conference_secondary_sub
                    ))
                , lowerTitle.indexOf(search.lowercase()),
                lowerTitle.indexOf(search.lowercase()) + search.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            text.setSpan(
                StyleSpan(Typeface.BOLD)
                , lowerTitle.indexOf(search.lowercase()),
                lowerTitle.indexOf(search.lowercase()) + search.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            session.findViewById<TextView>(R.id.eventSearchTitle).textSize = 16f
            session.findViewById<TextView>(R.id.eventSearchTitle).text = text

            session.findViewById<TextView>(R.id.eventSearchDescription).visibility =
                TextView.GONE
        } else {
            session.findViewById<TextView>(R.id.eventSearchTitle).text = event.title

            // let's show some text nearby
            val plaintext = stripHtml(event.description)
            // The snippet starts 20 characters before the first match, clamped to 0, and runs at
            // most 80 characters. A match at 100 gives characters 80 to 160; a match at 5 gives 0
            // to 80.
            val index = max(
                0,
                plaintext.lowercase().indexOf(search.lowercase()) - 20
            )
            var subpart = plaintext.subSequence(
                index,
                min(
                    index + 80,
                    plaintext.length
                )
            ).toString()
            // The ellipsis marks only a cut at the front, so it appears exactly when the snippet
            // does not start at 0.
            if (index != 0) {
                subpart = "…$subpart"
            }

            val text = SpannableString(subpart)
            Log.d(
                "SEARCH",
                "BODY, looking for $search in $plaintext, subpart $subpart (${index} - ${index+search.length}")
            // Offsets are found again in the snippet because the cut and the ellipsis shift them:
            // the match at 100 above lands at 21.
            text.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.conference_secondary_sub
                ))
                , subpart.lowercase().indexOf(search.lowercase()),
                subpart.lowercase().indexOf(search.lowercase()) + search.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                StyleSpan(Typeface.BOLD)
                , subpart.lowercase().indexOf(search.lowercase()),
                subpart.lowercase().indexOf(search.lowercase()) + search.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            session.findViewById<TextView>(R.id.eventSearchDescription).text = text
        }


        // SimpleDateFormat uses the device's default time zone; Locale.ENGLISH fixes the digits
        // and symbols whatever the device language.
        session.findViewById<TextView>(R.id.eventSearchDate).text =
            SimpleDateFormat("dd/MM/yy", Locale.ENGLISH).format(event.start.time)

        session.findViewById<TextView>(R.id.eventSearchTime).text =
            SimpleDateFormat("HH:mm", Locale.ENGLISH).format(event.start.time)

        session.setOnClickListener {
            val intent = Intent(this, ViewEventActivity::class.java)
            // Only the event id is passed; ViewEventActivity receives the id, not the event
            // itself.
            intent.putExtra("id", event.id)
            startActivity(intent)
        }

        return session
    }

    /**
     * Shows every title or description match with no limit of three and hides the speaker section.
     */
    private fun showMoreSessions(searchTerm: String) {
        showingMore = true
        val (_, results, _) = filter(searchTerm)
        val res = results.sortedWith(Event.NoBiasComparator)

        binding.speakerResultsList.removeAllViews()
        binding.eventResultsList.removeAllViews()

        binding.speakerResults.visibility = ConstraintLayout.GONE
        binding.eventResults.visibility = ConstraintLayout.VISIBLE

        for (r in res) {
            binding.eventResultsList.addView(makeSessionLayout(r, searchTerm))
        }
    }

    /**
     * Shows every distinct matching speaker and hides the session section; the "more" link stays
     * visible.
     */
    private fun showMoreSpeakers(searchTerm: String) {
        showingMore = true
        val results = filter(searchTerm).first
        val intent = Intent(this, ViewSpeakerActivity::class.java)

        binding.speakerResultsList.removeAllViews()
        binding.eventResultsList.removeAllViews()


        binding.eventResults.visibility = ConstraintLayout.GONE

        val speakers = ArrayList<Speaker>()
        for (event in results) {
            for (speak in event.speaker) {
                if (speak.name.contains(searchTerm, ignoreCase = true))
                    speakers.add(speak)
            }
        }
        val speakerSet = speakers.distinctBy { it.name }

        if (speakerSet.isNotEmpty()) {
            binding.speakerResults.visibility = ConstraintLayout.VISIBLE
        } else {
            binding.speakerResults.visibility = ConstraintLayout.GONE
        }
        binding.speakerMore.visibility = TextView.VISIBLE

        for (speak in speakerSet) {
            val res = makeTextView(speak.name, searchTerm)
            binding.speakerResultsList.addView(res)
            (res.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 1
                bottomMargin = 1
            }
            res.setOnClickListener {
                val b = Bundle()

                b.putSerializable("speaker", speak)
                intent.putExtra("data", b)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns events matched by speaker name, events matched by title or description, and events
     * matched by description only, all in the order set by events.sort(). It reads schedule, which
     * is empty until the feed callback delivers a non-null schedule.
     */
    private fun filter(keyword: String): Triple<List<Event>, List<Event>, List<Event>> {
        // 1. flatten...
        val events = ArrayList<Event>()
        // filterNotNull skips missing days, so a schedule with null entries still flattens without
        // error.
        for (day in schedule.days.filterNotNull()) {
            events.addAll(day.events)
        }

        // Sorting once here puts all three returned lists in the same order before any caller
        // re-sorts them.
        events.sort()

        // 2. match speakers or session texts against the string supplied by the user...
        val speakers = events.filter {
            // An event matches when at least one of its speakers has the keyword in their name.
            it.speaker.find { speaker -> speaker.name.contains(keyword, ignoreCase = true) } != null
        }
        val exactEvents = events.filter {
            // Descriptions are matched after stripHtml, so markup is not searched: "div" does not
            // match "<div>".
            it.title.contains(keyword, ignoreCase = true) ||
                    stripHtml(it.description).contains(keyword, ignoreCase = true)
        }
        // Every event in this list also passes the description test used for exactEvents.
        val briefEvents = events.filter {
            stripHtml(it.description).contains(keyword, ignoreCase = true)
        }
        return Triple(speakers, exactEvents, briefEvents)
    }

    /**
     * Back first leaves a "more" or speaker-sessions view by rebuilding the short results for the
     * current text; only the next back closes the screen.
     */
    override fun onBackPressed() {
        if (showingSpeakerSessions || showingMore) {
            showingSpeakerSessions = false
            showingMore = false
            search(binding.searchBox.text.toString())
        } else {
            super.onBackPressed()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    // removes tags and named entities
    private fun stripHtml(input: String): String {
        // Tags are removed first, then lowercase named entities, which are dropped rather than
        // decoded: "<b>Q&amp;A</b>" becomes "QA". Numeric entities such as "&#39;" do not match
        // the pattern and stay.
        return Regex("&[a-z]+;").replace(Regex("<[^<]*>").replace(input, ""), "")
    }
}
