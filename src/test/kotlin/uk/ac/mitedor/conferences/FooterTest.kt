/*
 * Checks the shared footer as SearchActivity shows it. The current screen's icon is selected and
 * its label is white, and each footer icon and label starts its own screen.
 */
package uk.ac.mitedor.conferences

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FooterTest {
    @Before
    fun setUp() = loadFeed()

    @Test
    fun footerItemsOpenTheirScreensAndMarkTheCurrentOne() {
        val search = launch(SearchActivity::class.java)
        assertTrue(search.findViewById<View>(R.id.searchIcon).isSelected)
        assertFalse(search.findViewById<View>(R.id.homeIcon).isSelected)
        assertEquals(ContextCompat.getColor(search, R.color.white), search.findViewById<TextView>(R.id.searchText).currentTextColor)

        val targets = mapOf(
            R.id.homeIcon to MainActivity::class.java, R.id.homeText to MainActivity::class.java,
            R.id.scheduleIcon to ScheduleActivity::class.java, R.id.scheduleText to ScheduleActivity::class.java,
            R.id.plannerIcon to PlannerActivity::class.java, R.id.plannerText to PlannerActivity::class.java,
            R.id.searchIcon to SearchActivity::class.java, R.id.searchText to SearchActivity::class.java,
            R.id.informationIcon to InformationActivity::class.java, R.id.informationText to InformationActivity::class.java)
        // Every target is clicked from the same activity, Search's own icon and label included.
        // Those two must therefore start a new SearchActivity too.
        for ((id, screen) in targets) {
            search.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextStarted(search))
        }
    }
}
