/*
 * Fills one of eight fixed menu boxes in an activity's layout with an image, a label and a click
 * action. A companion map, filled once when the class is first used, links each box container id
 * to the ids of its image and text views. The constructor looks up the requested box in that map
 * and sets all three views, and any id that is not one of the eight keys is silently ignored.
 */
package uk.ac.mitedor.conferences.util

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.HashMap

import uk.ac.mitedor.conferences.R

/**
 * box must be a container id key of boxes (R.id.menuBox1 to R.id.menuBox8), image a drawable
 * resource id and label a string resource id; views are searched in the whole activity.
 */
class MenuBox(
    activity: Activity,
    box: Int,
    image: Int,
    label: Int,
    onClick: () -> Unit
) {

    init {
        val content = boxes[box]

        if (content != null) {
            activity.findViewById<ImageView>(content.imgId).setImageDrawable(
                ContextCompat.getDrawable(activity, image))
            activity.findViewById<TextView>(content.textId).text = activity.getString(label)
            // The listener sits on the container, so a tap anywhere in the box runs onClick.
            activity.findViewById<ViewGroup>(content.boxId).setOnClickListener { onClick() }
        }
    }

    companion object {

        // contains a mapping of all of the boxes so we can easily load content into them
        private val boxes = HashMap<Int, BoxContent>()

        /**
         * Returns the live map rather than a copy, so changes made by a caller affect every later
         * MenuBox.
         */
        fun getBoxes() : HashMap<Int, BoxContent> {
            return boxes
        }

        init {
            boxes[R.id.menuBox1] =
                BoxContent(
                    R.id.menuBox1,
                    R.id.menuBox1Image,
                    R.id.menuBox1Text
                )

            boxes[R.id.menuBox2] =
                BoxContent(
                    R.id.menuBox2,
                    R.id.menuBox2Image,
                    R.id.menuBox2Text
                )

            boxes[R.id.menuBox3] =
                BoxContent(
                    R.id.menuBox3,
                    R.id.menuBox3Image,
                    R.id.menuBox3Text
                )

            boxes[R.id.menuBox4] =
                BoxContent(
                    R.id.menuBox4,
                    R.id.menuBox4Image,
                    R.id.menuBox4Text
                )

            boxes[R.id.menuBox5] =
                BoxContent(
                    R.id.menuBox5,
                    R.id.menuBox5Image,
                    R.id.menuBox5Text
                )

            boxes[R.id.menuBox6] =
                BoxContent(
                    R.id.menuBox6,
                    R.id.menuBox6Image,
                    R.id.menuBox6Text
                )

            boxes[R.id.menuBox7] =
                BoxContent(
                    R.id.menuBox7,
                    R.id.menuBox7Image,
                    R.id.menuBox7Text
                )

            boxes[R.id.menuBox8] =
                BoxContent(
                    R.id.menuBox8,
                    R.id.menuBox8Image,
                    R.id.menuBox8Text
                )
        }
    }
}
