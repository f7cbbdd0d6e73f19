/*
 * Links the five star images found in the activity so that tapping one turns it and every earlier
 * star gold, turns the rest grey, and reports a rating of 1 to 5 through the callback. setRating
 * paints the same pattern without calling the callback. The activity's layout must already be set,
 * because the stars are looked up by id during construction.
 */
package uk.ac.mitedor.conferences.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import uk.ac.mitedor.conferences.R

/**
 * Represents and displays a UI element for a user rating between 1 to 5 stars.
 */
class StarRating(activity: Activity, val ratingHandler: (Int) -> Unit) {
    val stars: ArrayList<ImageView> = ArrayList()
    val grey: Drawable? = ContextCompat.getDrawable(activity, R.drawable.ic_stargrey)
    val yellow: Drawable? = ContextCompat.getDrawable(activity, R.drawable.ic_stargold)

    init {
        stars.add(activity.findViewById(R.id.star_1))
        stars.add(activity.findViewById(R.id.star_2))
        stars.add(activity.findViewById(R.id.star_3))
        stars.add(activity.findViewById(R.id.star_4))
        stars.add(activity.findViewById(R.id.star_5))

        for (star in stars) {
            star.setOnClickListener { v -> clickHandler(v) }
        }
    }

    private fun clickHandler(v: View) {
        // The clicked view is one of the stars, so its index runs from 0 to 4; tapping star_3
        // gives index 2, so stars 0 to 2 turn gold and the callback receives 3.
        val num = stars.indexOf(v)
        stars.forEachIndexed { i, v ->
            run {
                if (i <= num) v.setImageDrawable(yellow)
                else v.setImageDrawable(grey)
            }
        }
        ratingHandler(num + 1)
    }

    /**
     * Set the star user interface to have the highlighted [rating] stars and non-highlighted stars for the rest
     */
    fun setRating(rating: Int) {
        // Ratings outside 1 to 5, such as 0, leave the stars as they are.
        if (rating in 1..5) {
            stars.forEachIndexed { i, v ->
                run {
                    if (i < rating) v.setImageDrawable(yellow)
                    else v.setImageDrawable(grey)
                }
            }
        }
    }
}
