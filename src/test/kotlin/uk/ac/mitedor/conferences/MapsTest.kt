/*
 * Tests MapsActivity and the route helpers it relies on. The first test launches the map screen
 * with a building passed in a Bundle under data. It then checks that the building list holds the
 * feed's locations, that choosing one fills the selector and the address panel and closes the
 * list, and that the info panel toggles between two maximum heights. The second test checks the
 * directions URL that RouteURLProvider builds. It then parses a sample reply through GoogleRoute
 * and Route and decodes each step's polyline with PolyUtil.
 */
package uk.ac.mitedor.conferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.ac.mitedor.conferences.data.Location
import uk.ac.mitedor.conferences.google.GoogleRoute
import uk.ac.mitedor.conferences.google.Route
import uk.ac.mitedor.conferences.util.RouteURLProvider

@RunWith(RobolectricTestRunner::class)
class MapsTest {
    @Test
    fun buildingListComesFromTheFeedAndChoosingOneShowsItsAddress() {
        loadFeed()
        val building = Location("Lab 2", 53.4052, -2.9645, "Science Wing, 5 College Lane, Liverpool, L7 8XY")
        val maps = launch(MapsActivity::class.java,
            Intent(app(), MapsActivity::class.java).putExtra("data", Bundle().apply { putSerializable("building", building) }))
        val list = maps.findViewById<LinearLayout>(R.id.buildingList)
        val names = allViews(list).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Hope Street Hotel", "Harbour Hall", "Science Wing"), names)

        val container = maps.findViewById<View>(R.id.buildingListContainer)
        val select = maps.findViewById<TextView>(R.id.buildingSelect)
        select.performClick()
        assertEquals(View.VISIBLE, container.visibility)
        allViews(list).filterIsInstance<TextView>()[1].performClick()
        assertEquals("Harbour Hall", select.text.toString())
        // The address panel shows the chosen building's name and address parts, one per line.
        assertEquals("Harbour Hall\n12 Dock Road\nLiverpool\nL3 4AA", maps.findViewById<TextView>(R.id.addressInfo).text.toString())
        assertEquals(View.GONE, container.visibility)
        // Two more clicks open and then close the list, so the selector toggles the list's
        // visibility.
        select.performClick()
        select.performClick()
        assertEquals(View.GONE, container.visibility)

        // The info panel minimises to 69dp and expands to 185dp.
        val info = maps.findViewById<View>(R.id.infoHolder)
        // Heights are stored in pixels converted from dp and truncated by toInt, so the expected
        // values use the same conversion. At density 1.5, 69dp gives 103.5, stored as 103.
        val density = maps.resources.displayMetrics.density
        maps.findViewById<View>(R.id.closeInfoBtn).performClick()
        assertEquals((69 * density).toInt(), (info.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight)
        maps.findViewById<View>(R.id.closeInfoBtn).performClick()
        assertEquals((185 * density).toInt(), (info.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight)
    }

    @Test
    fun routeRequestAndDirectionsReplyAreReadAsMapsActivityReadsThem() {
        // Kotlin's index syntax calls RouteURLProvider's get operator with the context, origin and
        // destination.
        val url = RouteURLProvider[app(), LatLng(53.5, -2.5), LatLng(53.25, -2.75)].toString()
        // Coordinates are written with six decimals, so 53.5 becomes 53.500000, and the travel
        // mode is walking. The check stops at signature= and ignores what follows. The URL is
        // passed as the failure message so a mismatch shows it.
        assertTrue(url, url.startsWith(app().getString(R.string.route_host) + "/maps/api/directions/json?origin=53.500000,-2.500000"
            + "&destination=53.250000,-2.750000&mode=walking&client=" + app().getString(R.string.route_client) + "&signature="))

        // The reply also carries status and numeric value fields that the model classes have no
        // properties for. Gson skips fields like these.
        val reply = """{"status":"OK","routes":[{"bounds":{"northeast":{"lat":43.3,"lng":-120.1},"southwest":{"lat":38.4,"lng":-126.5}},
            "legs":[{"distance":{"text":"1.2 km","value":1200},"duration":{"text":"15 mins","value":900},
            "steps":[{"polyline":{"points":"_p~iF~ps|U_ulLnnqC"}},{"polyline":{"points":"_mqNvxq`@"}}]}]}]}"""
        val obj = Gson().fromJson(reply, GoogleRoute::class.java)
        val route = obj.routes[0] as Route
        assertEquals("1.2 km", route.legs[0].distance.text)
        assertEquals("15 mins", route.legs[0].duration.text)
        assertEquals(43.3 to -120.1, route.bounds.northeast.lat to route.bounds.northeast.lng)
        assertEquals(38.4 to -126.5, route.bounds.southwest.lat to route.bounds.southwest.lng)
        // The points of all steps are joined in step order. The test pins only the total count and
        // two coordinates.
        val points = route.legs[0].steps.flatMap { PolyUtil.decode(it.polyline.points) }
        assertEquals(3, points.size)
        assertEquals(38.5, points[0].latitude, 1e-5)
        assertEquals(-120.95, points[1].longitude, 1e-5)
    }
}
