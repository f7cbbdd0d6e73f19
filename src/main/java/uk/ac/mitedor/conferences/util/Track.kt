/*
 * Reports which screen is showing to Firebase Analytics and passes custom events on to it. Each
 * instance is bound to one activity. The constructor fills a lookup from activity class names to
 * readable labels, picks the label for the given activity and sends it as the current screen
 * straight away, so creating a Track is itself the screen report. Later calls to event reuse the
 * same analytics instance.
 */
package uk.ac.mitedor.conferences.util

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.HashMap

import uk.ac.mitedor.conferences.FilterActivity
import uk.ac.mitedor.conferences.InformationActivity
import uk.ac.mitedor.conferences.MainActivity
import uk.ac.mitedor.conferences.PlannerActivity
import uk.ac.mitedor.conferences.RegisterActivity
import uk.ac.mitedor.conferences.ScheduleActivity
import uk.ac.mitedor.conferences.SpeakersActivity
import uk.ac.mitedor.conferences.SponsorsActivity
import uk.ac.mitedor.conferences.ViewEventActivity
import uk.ac.mitedor.conferences.ViewSpeakerActivity

class Track(activity: Activity) {
    private val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
    /**
     * Keyed by canonical class name, so any activity not listed here, including a subclass of a
     * listed one, falls through to the unknown-screen label.
     */
    private val activityMap = HashMap<String, String>()

    init {
        activityMap[MainActivity::class.java.canonicalName!!] = "Home"
        activityMap[PlannerActivity::class.java.canonicalName!!] = "Planner"
        activityMap[RegisterActivity::class.java.canonicalName!!] = "Register"
        activityMap[InformationActivity::class.java.canonicalName!!] = "Information"
        activityMap[FilterActivity::class.java.canonicalName!!] = "Filters"
        activityMap[ScheduleActivity::class.java.canonicalName!!] = "Schedule"
        activityMap[SpeakersActivity::class.java.canonicalName!!] = "Speakers"
        activityMap[SponsorsActivity::class.java.canonicalName!!] = "Sponsors"
        activityMap[ViewEventActivity::class.java.canonicalName!!] = "View Event"
        activityMap[ViewSpeakerActivity::class.java.canonicalName!!] = "View Speaker"

        // An unlisted activity is reported as "Unknown Screen" followed by its full
        // package-qualified class name.
        val name: String? = if (activityMap.containsKey(activity::class.java.canonicalName!!))
            activityMap[activity::class.java.canonicalName!!]
        else
            "Unknown Screen ${activity::class.java.canonicalName}"

        mFirebaseAnalytics.setCurrentScreen(activity, name, null)
    }

    fun event(event: String, bundle: Bundle) {
        mFirebaseAnalytics.logEvent(event, bundle)
    }
}
