/*
 * Replaces the activity's support action bar content with an inflated custom view that shows the
 * given title, 28sp when bigTitle is set, and fills the bar edge to edge; with no support action
 * bar it does nothing.
 */
package uk.ac.mitedor.conferences.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import uk.ac.mitedor.conferences.R

class Header(private val activity: AppCompatActivity, val title: CharSequence, val bigTitle: Boolean = false) {

    init {
        val actionBar = activity.supportActionBar

        if(actionBar != null) {
            // Passing only DISPLAY_SHOW_CUSTOM clears the other display flags, which hides the
            // default title.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val v = LayoutInflater.from(activity).inflate(R.layout.custom_action_bar, null, false)
            v.findViewById<TextView>(R.id.title).text = title
            if (bigTitle) {
                v.findViewById<TextView>(R.id.title).setTextSize(28f)
            }
            val params = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            params.setMargins(0,0,0,0)
            actionBar.setCustomView(v, params)
            //Nullify Padding
            val parent = v.parent as Toolbar
            parent.setPadding(0, 0, 0, 0)
            parent.setContentInsetsAbsolute(0,0)
        }
    }
}
