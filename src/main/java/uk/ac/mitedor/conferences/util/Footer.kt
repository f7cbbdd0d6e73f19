/*
 * Builds a shared bottom navigation bar for whichever activity it is given, finding the footer
 * views in that activity's layout, so it must be constructed after the content view is set. The
 * init block creates one reusable Intent per destination and tints all five icons with one color
 * list. It then marks the current screen's icon and label as selected and wires each icon and
 * label pair to start the matching activity with a fade. Schedule clicks first go through
 * changeScheduleMode, which may reset the hosting schedule screen before leaving it.
 */
package uk.ac.mitedor.conferences.util

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import uk.ac.mitedor.conferences.InformationActivity
import uk.ac.mitedor.conferences.MainActivity
import uk.ac.mitedor.conferences.PlannerActivity
import uk.ac.mitedor.conferences.R
import uk.ac.mitedor.conferences.ScheduleActivity
import uk.ac.mitedor.conferences.SearchActivity

class Footer(private val activity: Activity) {

    /**
     * Resolved once at construction; if the activity's layout has no R.id.footer view, assigning
     * the result to this non-null property fails.
     */
    private val footerView: ConstraintLayout = activity.findViewById(R.id.footer)

    /**
     * Each intent is built once in init and reused by both the icon listener and the label
     * listener of its item.
     */
    private val homeIntent: Intent
    private val scheduleIntent: Intent
    private val plannerIntent: Intent
    private val searchIntent : Intent
    private val informationIntent: Intent

    init {
        // create intents for each of the activities in the footer
        homeIntent = Intent(activity, MainActivity::class.java)
        scheduleIntent = Intent(activity, ScheduleActivity::class.java)
        plannerIntent = Intent(activity, PlannerActivity::class.java)
        searchIntent = Intent(activity, SearchActivity::class.java)
        informationIntent = Intent(activity, InformationActivity::class.java)

        // create the ColorStateList for both the icons and the text
        val colorSelected = ContextCompat.getColor(activity, R.color.white)
        val colorNormal = ContextCompat.getColor(activity, R.color.conference_nav_footer_text)
        // The first matching state set wins. A selected icon is drawn in colorSelected, and the
        // negated attribute (-state_selected) matches every unselected icon, drawing it in
        // colorNormal.
        val statesColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
            intArrayOf(colorSelected, colorNormal))

        footerView.findViewById<ImageView>(R.id.homeIcon).imageTintList = statesColors
        footerView.findViewById<ImageView>(R.id.scheduleIcon).imageTintList = statesColors
        footerView.findViewById<ImageView>(R.id.plannerIcon).imageTintList = statesColors
        footerView.findViewById<ImageView>(R.id.searchIcon).imageTintList = statesColors
        footerView.findViewById<ImageView>(R.id.informationIcon).imageTintList = statesColors

        // The else-if chain highlights at most one item, and any other activity leaves all items
        // unselected. Only icons use the state list, so the matching label is given colorSelected
        // directly.
        if (activity is MainActivity) {
            footerView.findViewById<ImageView>(R.id.homeIcon).isSelected = true
            footerView.findViewById<TextView>(R.id.homeText).setTextColor(colorSelected)
        } else if (activity is ScheduleActivity) {
            footerView.findViewById<ImageView>(R.id.scheduleIcon).isSelected = true
            footerView.findViewById<TextView>(R.id.scheduleText).setTextColor(colorSelected)
        } else if (activity is PlannerActivity) {
            footerView.findViewById<ImageView>(R.id.plannerIcon).isSelected = true
            footerView.findViewById<TextView>(R.id.plannerText).setTextColor(colorSelected)
        } else if (activity is SearchActivity) {
            footerView.findViewById<ImageView>(R.id.searchIcon).isSelected = true
            footerView.findViewById<TextView>(R.id.searchText).setTextColor(colorSelected)
        } else if (activity is InformationActivity) {
            footerView.findViewById<ImageView>(R.id.informationIcon).isSelected = true
            footerView.findViewById<TextView>(R.id.informationText).setTextColor(colorSelected)
        }

        // add on click listeners for each of the items
        footerView.findViewById<ImageView>(R.id.homeIcon).setOnClickListener {
            activity.startActivity(homeIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<TextView>(R.id.homeText).setOnClickListener {
            activity.startActivity(homeIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // changeScheduleMode runs before startActivity, so a schedule screen showing only special
        // items is reset even when Schedule is tapped from that screen itself.
        footerView.findViewById<ImageView>(R.id.scheduleIcon).setOnClickListener {
            changeScheduleMode()
            activity.startActivity(scheduleIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<TextView>(R.id.scheduleText).setOnClickListener {
            changeScheduleMode()
            activity.startActivity(scheduleIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<ImageView>(R.id.plannerIcon).setOnClickListener {
            activity.startActivity(plannerIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<TextView>(R.id.plannerText).setOnClickListener {
            activity.startActivity(plannerIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<TextView>(R.id.searchText).setOnClickListener {
            activity.startActivity(searchIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<ImageView>(R.id.searchIcon).setOnClickListener{
            activity.startActivity(searchIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<TextView>(R.id.informationText).setOnClickListener {
            activity.startActivity(informationIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        footerView.findViewById<ImageView>(R.id.informationIcon).setOnClickListener{
            activity.startActivity(informationIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Reverts a schedule screen to its normal mode if we are currently interacting with the footer from a
     * schedule screen that shows only special items.
     */
    private fun changeScheduleMode() {
        // This is an exact class comparison, unlike the is checks in init, so a subclass of
        // ScheduleActivity is not reset here; it also guarantees that the cast on the next line
        // succeeds.
        if (activity.javaClass == ScheduleActivity::class.java) {
            val scheduleActivity = activity as ScheduleActivity
            if (scheduleActivity.onlySpecial)
                scheduleActivity.revertToNormal()
        }
    }
}
