/*
 * Tests MainActivity, the home screen. The cases are: the action bar title with its bold span; the
 * six menu boxes with their labels, images and target screens; the register header, which stops
 * opening RegisterActivity once the registered flag is set; the UUID stored on first launch and
 * kept afterwards; and a failed messaging token request that is only logged.
 */
package uk.ac.mitedor.conferences

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() = startFirebase()

    @Test
    fun homeShowsTitleBoxesAndOpensEachScreen() {
        val home = launch(MainActivity::class.java)

        // The title is read from the custom action bar view and must be a Spanned, because the
        // bold part is a span rather than a separate view.
        val title = (home as AppCompatActivity).supportActionBar!!.customView.findViewById<TextView>(R.id.title).text as Spanned
        assertEquals(home.getString(R.string.conference_name), title.toString())
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // Exactly one bold span runs from 0 to an exclusive end of 4, covering the first four
        // characters of conference_name.
        assertEquals(0 to 4, title.getSpanStart(bold) to title.getSpanEnd(bold))

        // The six lists are parallel: index i gives box i's target screen, label, text view, image
        // view and drawable.
        val screens = listOf(ScheduleActivity::class.java, PlannerActivity::class.java, SearchActivity::class.java,
            SpeakersActivity::class.java, SponsorsActivity::class.java, InformationActivity::class.java)
        val boxes = listOf(R.id.menuBox1, R.id.menuBox2, R.id.menuBox3, R.id.menuBox4, R.id.menuBox5, R.id.menuBox6)
        val labels = listOf("Schedule", "Planner", "Search", "Speakers", "Sponsors", "Information")
        val texts = listOf(R.id.menuBox1Text, R.id.menuBox2Text, R.id.menuBox3Text, R.id.menuBox4Text, R.id.menuBox5Text, R.id.menuBox6Text)
        val images = listOf(R.id.menuBox1Image, R.id.menuBox2Image, R.id.menuBox3Image, R.id.menuBox4Image, R.id.menuBox5Image, R.id.menuBox6Image)
        val art = listOf(R.drawable.ic_scheduleicon, R.drawable.ic_plannericon, R.drawable.ic_searchicon,
            R.drawable.ic_speakersicon, R.drawable.sponsors_raster, R.drawable.info_icon_big)
        for (i in boxes.indices) {
            assertEquals(labels[i], home.findViewById<TextView>(texts[i]).text)
            // createdFromResId checks which resource the image was loaded from, so another
            // drawable that looks the same would still fail.
            assertEquals(art[i], shadowOf(home.findViewById<ImageView>(images[i]).drawable).createdFromResId)
            home.findViewById<android.view.View>(boxes[i]).performClick()
            assertEquals(screens[i].name, nextStarted(home))
        }
        // The footer is there, with Home selected.
        assertTrue(home.findViewById<android.view.View>(R.id.homeIcon).isSelected)
    }

    @Test
    fun registerHeaderOpensRegisterUntilRegistered() {
        val home = launch(MainActivity::class.java)
        val header = home.findViewById<TextView>(R.id.registerHeader)
        header.performClick()
        assertEquals(RegisterActivity::class.java.name, nextStarted(home))

        // Sets the same registered flag that RegisterActivity records when a form is completed.
        app().getSharedPreferences("registered", Context.MODE_PRIVATE).edit().putBoolean("registered", true).commit()
        val again = launch(MainActivity::class.java)
        assertEquals(again.getString(R.string.register_header_done), again.findViewById<TextView>(R.id.registerHeader).text)
        again.findViewById<TextView>(R.id.registerHeader).performClick()
        // Once registered, the header shows register_header_done and a click starts nothing.
        assertNull(nextStarted(again))
    }

    @Test
    fun uuidIsMadeOnFirstLaunchAndKept() {
        val prefs = app().getSharedPreferences("id", Context.MODE_PRIVATE)
        assertFalse(prefs.contains("UUID"))
        launch(MainActivity::class.java)
        val uuid = prefs.getString("UUID", "")!!
        // Only the length is checked: 36 is the size of a UUID in its standard hyphenated text
        // form.
        assertEquals(36, uuid.length)
        launch(MainActivity::class.java)
        // The second launch must keep the stored value, not make a new one.
        assertEquals(uuid, prefs.getString("UUID", ""))
    }

    @Test
    fun failedTokenRequestIsOnlyLogged() {
        val home = launch(MainActivity::class.java)
        // The log is polled until the firebase tag has an entry, then checked for the failure
        // message. The home screen must still be open afterwards.
        waitFor { ShadowLog.getLogsForTag("firebase").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("firebase").any { it.msg == "Fetching FCM registration token failed" })
        assertFalse(home.isFinishing)
    }
}
