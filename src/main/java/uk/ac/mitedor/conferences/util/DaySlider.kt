/*
 * Builds a horizontally scrolling row of date headers inside the given HorizontalScrollView and
 * keeps one header selected and centred. The constructor attaches a horizontal LinearLayout.
 * addDays fills it with a spacer, one header per day and a matching end spacer. Tapping a header
 * selects it, scrolls it to the middle and passes its Calendar to the handler set with
 * setOnClickListener.
 */
package uk.ac.mitedor.conferences.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import uk.ac.mitedor.conferences.R

class DaySlider(private val ctx: Context, private val sv: HorizontalScrollView) {

    private val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val root = LinearLayout(ctx)
    private var clickHandler: ((Calendar) -> Unit)? = null

    init {
        root.orientation = LinearLayout.HORIZONTAL
        sv.addView(root)
    }

    fun addDays(days: Collection<Calendar>) {
        // This empty header is a leading spacer; its width is set later so that the first day
        // starts centred on screen.
        val blankView = inflater.inflate(R.layout.date_header, root, false)
        root.addView(blankView)

        for ((i, day) in days.withIndex()) {
            val view = inflater.inflate(R.layout.date_header, root, false)
            // The suffix from addDateSuffix is wrapped in quotes so SimpleDateFormat prints it
            // literally after the day number, followed by a literal "of" and the full month name.
            val text = SimpleDateFormat("EEEE d'${addDateSuffix(day[Calendar.DAY_OF_MONTH])}' 'of' MMMM", Locale.ENGLISH).format(day.time)
            (view.findViewById<TextView>(R.id.dateText)).text = text

            view.setOnClickListener(::callOnClick)
            view.tag = day

            root.addView(view)
            // Measuring here gives a measuredWidth before layout, which the centring step below
            // needs.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    ctx.resources.displayMetrics.widthPixels,
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(
                    ctx.resources.displayMetrics.heightPixels,
                    View.MeasureSpec.AT_MOST
                )
            )

            if (i == 0) {
                // Example: on a 1080 px screen, a 400 px header gives a 340 px spacer, which puts
                // the centre of that header at 540 px.
                val startWidth = ctx.resources.displayMetrics.widthPixels / 2 - view.measuredWidth / 2
                blankView.layoutParams.width = startWidth
                view.isSelected = true
            }
        }

        val endView = inflater.inflate(R.layout.date_header, root, false)
        root.addView(endView)
        endView.layoutParams.width = blankView.layoutParams.width

        sv.isHorizontalScrollBarEnabled = false
    }

    fun setOnClickListener(handler: (date: Calendar) -> Unit) { clickHandler = handler }

    private fun callOnClick(v: View) {
        // Tapping the header that is already selected does nothing, so the handler only fires when
        // the selection changes.
        if (v.isSelected) return

        with(root.childCount) {
            if (this > 0) {
                repeat(this) { i ->
                    val child = root.getChildAt(i)
                    if (child == v) {
                        child.isSelected = true
                    } else {
                        child.isSelected = false
                    }
                }
            }
        }

        val startWidth = ctx.resources.displayMetrics.widthPixels / 2 - v.width / 2
        sv.smoothScrollTo(v.left - startWidth, 0)

        clickHandler?.invoke(v.tag as Calendar)
    }
}
