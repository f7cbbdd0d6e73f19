package uk.ac.mitedor.conferences.util

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import uk.ac.mitedor.conferences.R
import uk.ac.mitedor.conferences.ViewEventActivity
import uk.ac.mitedor.conferences.data.Event

/**
 * This class gets created in [SlidingEventCalendar]
 * it is used to build up and display the different event rows in each day.
 *
 */
class SlidingEventRowBuilder(private val ctx: Context){
    private val inflater: LayoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Builds the row of events and sets the title of each row
     * If the event list is empty then a message is displayed
     */
    fun build(viewRoot: ViewGroup, items: Collection<Event>, rowTitle: String): LinearLayout {
        // The parent supplies layout params only. The caller adds the returned row itself.
        val rowView = inflater.inflate(R.layout.sliding_event_row, viewRoot, false) as LinearLayout
        rowView.findViewById<TextView>(R.id.rowTitle).text = rowTitle

        if (items.isEmpty()) {
            val emptyText = ctx.getString(R.string.no_events)
            rowView.findViewById<LinearLayout>(R.id.rowContainer).addView(makeEmptyItem(rowView.findViewById<LinearLayout>(R.id.rowContainer), emptyText))
        }

        if (items.isNotEmpty()) {
            for (item in items) {
                // The second argument is true only when the row holds a single event.
                val view = ViewBuilder(ctx).buildEventItem(item, items.size == 1) // body of event box is generated from the ViewBuilder class
                rowView.findViewById<LinearLayout>(R.id.rowContainer).addView(view)
                view.setOnClickListener{
                    val intent = Intent(ctx, ViewEventActivity::class.java)
                    intent.putExtra("id", item.id)
                    ctx.startActivity(intent)
                }
                // Read after addView, so these are rowContainer's LinearLayout params.
                val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
                if (items.size > 1) { // Some more manipulation of the layout
                    // With several events each takes two thirds of the screen width, e.g. 1080 px
                    // gives 2 * 360 = 720. Division happens first, so 1000 px gives 666.
                    params.width =  2 * (ctx.resources.displayMetrics.widthPixels / 3)
                } else {
                    params.width = ctx.resources.displayMetrics.widthPixels
                }
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = params
            }
        }

        // Scrolling still works; only the bar is hidden.
        rowView.findViewById<HorizontalScrollView>(R.id.eventRowSV).isHorizontalScrollBarEnabled = false
        return rowView
    }

    /*
      Used to generate the no events empty message in an empty row, if an empty list is passed to build
     */
    fun makeEmptyItem(root: ViewGroup, text: String): View {
        val view = inflater.inflate(R.layout.event_item, root, false)
        // update() finds and removes the message by this id, so it must match getEmptyId() there.
        view.id = getEmptyId()
        val params = view.layoutParams as LinearLayout.LayoutParams
        // Full screen width, matching a single-event row.
        params.width = ctx.resources.displayMetrics.widthPixels
        view.layoutParams = params
        val eventTitle = view.findViewById<TextView>(R.id.eventTitle)
        val eventInfo = view.findViewById<TextView>(R.id.eventInfo)
        val eventCategory = view.findViewById<TextView>(R.id.eventCategory)

        eventTitle.text = text
        eventInfo.text = " "
        eventCategory.text = ""
        return view
    }
}
