/*
 * Builds list rows for events and speakers in code rather than from XML layouts. Sizes are scaled
 * by the display density. The set of saved event ids is read once from the planner preferences
 * when the builder is created, so every event row built by one instance is checked against that
 * snapshot. Event rows stack title, time, speakers and categories using BELOW rules on fixed
 * resource ids, put a tick at the end for saved events and carry the event as the row's tag.
 */
package uk.ac.mitedor.conferences.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.HashSet
import java.util.Locale

import uk.ac.mitedor.conferences.R
import uk.ac.mitedor.conferences.data.Event
import uk.ac.mitedor.conferences.data.Speaker

class ViewBuilder(private val ctx: Context) {

    private val density = ctx.resources.displayMetrics.density
    /**
     * Falls back to an empty set if the preference is missing, and toMutableSet gives the builder
     * its own copy instead of the set held by SharedPreferences.
     */
    private val saved = (ctx.getSharedPreferences("planner", Context.MODE_PRIVATE).getStringSet("saved", HashSet()) ?: HashSet()).toMutableSet()

    private fun dp(i: Int) = (density * i).toInt()

    fun buildEventItem(event: Event, hideDecorator: Boolean = false, hideSaved: Boolean = false) : RelativeLayout {
        val ret = RelativeLayout(ctx)
        ret.setPadding(dp(12), dp(12), dp(16), dp(12))
        ret.background = ColorDrawable(ContextCompat.getColor(ctx, R.color.conference_item_background))

        val title = TextView(ctx)
        title.id = R.id.eventTitle
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        title.maxLines = 2
        title.minLines = 1
        title.text = event.title
        ret.addView(title)
        // addView without parameters gives the child default RelativeLayout.LayoutParams, which is
        // why this cast holds. Rules and margins changed afterwards still take effect at layout
        // time.
        val lp = title.layoutParams as RelativeLayout.LayoutParams
        // The 26dp margin keeps the title text clear of the 24dp tick icon aligned to the end of
        // the row.
        lp.rightMargin = (26*ctx.resources.displayMetrics.density).toInt()

        val selectedDecoration = ImageView(ctx)
        selectedDecoration.id = R.id.eventSelected
        ret.addView(selectedDecoration, dp(24), dp(24))
        selectedDecoration.setImageDrawable(ctx.getDrawable(R.drawable.ic_tickicon))
        val srp = selectedDecoration.layoutParams as RelativeLayout.LayoutParams
        srp.addRule(RelativeLayout.ALIGN_PARENT_END)
        // The tick shows only when the event id is in the saved set and the caller has not asked
        // to hide it.
        if (!saved.contains(event.id) || hideSaved) {
            selectedDecoration.visibility = View.GONE
        }

        val time = TextView(ctx)
        time.id = R.id.eventTime
        time.setTextColor(ContextCompat.getColor(ctx, R.color.time))
        val info = TextView(ctx)
        info.id = R.id.eventInfo
        info.setTextColor(ContextCompat.getColor(ctx, R.color.conference_text_primary))
        info.maxLines = 2
        info.ellipsize = TextUtils.TruncateAt.END

        val category = TextView(ctx)
        category.id = R.id.eventCategory
        category.setTextColor(ContextCompat.getColor(ctx, R.color.conference_nav_text))

        // Set the content for the subviews
        val timeStr = "%02d:%02d - %02d:%02d".format(Locale.ENGLISH,
            event.start[Calendar.HOUR_OF_DAY],
            event.start[Calendar.MINUTE],
            event.end[Calendar.HOUR_OF_DAY],
            event.end[Calendar.MINUTE])

        // Joins only non-empty speaker names, so speakers named "Ann", "" and "Bo" give "Ann, Bo"
        // with no stray commas.
        val infoSB = java.lang.StringBuilder()
        event.speaker.forEachIndexed { index, speaker ->
            if (speaker.name.isNotEmpty()) {
                if (infoSB.isNotEmpty()) {
                    infoSB.append(", ")
                }
                infoSB.append(speaker.name)
            }
        }
        time.text = timeStr
        info.text = infoSB.toString()
        info.maxLines = 1
        info.minLines = 1
        info.ellipsize = TextUtils.TruncateAt.END

        // Keynote events get a "Keynote" prefix. With categories ["AI", "Web"] the text becomes
        // "Keynote, AI, Web", or "AI, Web" without the keynote flag.
        val categoryStr = StringBuilder()
        if (event.keynote) {
            categoryStr.append("Keynote")
            if (event.category.isNotEmpty()) {
                categoryStr.append(", ")
            }
        }
        if (event.category.isNotEmpty()) {
            categoryStr.append(event.category.reduce { acc, s ->
                "$acc, $s"
            })
        }

        val spannable = SpannableString(categoryStr.toString())

        // Apply the keynote color
        if (event.keynote) {
            // Span end 7 is the length of "Keynote", which always starts the string when this
            // branch runs.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.conference_nav_text)), 0, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        category.maxLines = 2
        category.ellipsize = TextUtils.TruncateAt.END
        category.text = spannable

        ret.addView(time)
        val tlp = time.layoutParams as RelativeLayout.LayoutParams
        tlp.addRule(RelativeLayout.BELOW, R.id.eventTitle)
        ret.addView(info)
        val ilp = info.layoutParams as RelativeLayout.LayoutParams
        ilp.addRule(RelativeLayout.BELOW, R.id.eventTime)
        ret.addView(category)
        val clp = category.layoutParams as RelativeLayout.LayoutParams
        clp.addRule(RelativeLayout.BELOW, R.id.eventInfo)

        // Stores the event on the row so a caller can read it back from the view.
        ret.tag = event
        return ret
    }

    fun buildSpeakerItem(speaker: Speaker) : RelativeLayout {
        val ret = RelativeLayout(ctx)
        ret.setPadding(dp(12), dp(12), dp(12), dp(12))
        ret.background = ContextCompat.getDrawable(ctx, R.drawable.speaker_list_bg)

        val name = TextView(ctx)
        // Generated ids are needed because the BELOW rule for the organisation text refers to the
        // name view by id.
        name.id = View.generateViewId()
        name.text = SpannableString(speaker.name)
        name.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        ret.addView(name)

        val work = TextView(ctx)
        work.id = View.generateViewId()
        work.text = speaker.organisation
        work.setTextColor(ContextCompat.getColor(ctx, R.color.footer_text))
        ret.addView(work)
        val rp2 = work.layoutParams as RelativeLayout.LayoutParams
        rp2.addRule(RelativeLayout.BELOW, name.id)
        work.layoutParams = rp2

        return ret
    }
}
