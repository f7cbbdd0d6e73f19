/*
 * Shows a map of conference venues and a walking or driving route to the chosen one; the exact
 * travel mode depends on RouteURLProvider. Venue buttons are built from one fixed hotel plus every
 * event location in the cached feed, de-duplicated by the name before the first comma. Picking a
 * venue, either from the list or from an intent extra once the map is ready, labels the selector,
 * shows the address, drops a marker and starts a route request. The request runs on a short-lived
 * background thread, is parsed into GoogleRoute, drawn as a polyline, and then the info panel is
 * expanded and the camera fitted to the route. The info panel switches between two ConstraintSets
 * that differ only in its maximum height.
 */
package uk.ac.mitedor.conferences

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.SpannableString
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.maps.android.PolyUtil

import java.net.URL

import javax.net.ssl.HttpsURLConnection

import uk.ac.mitedor.conferences.data.Location
import uk.ac.mitedor.conferences.databinding.ActivityMapsBinding
import uk.ac.mitedor.conferences.databinding.BuildingItemBinding
import uk.ac.mitedor.conferences.feedsync.FeedSync
import uk.ac.mitedor.conferences.google.GoogleRoute
import uk.ac.mitedor.conferences.util.Footer
import uk.ac.mitedor.conferences.util.Header
import uk.ac.mitedor.conferences.util.RouteURLProvider
import uk.ac.mitedor.conferences.util.Track

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, which also sets mapLoaded to true.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityMapsBinding
    /**
     * Whether the venue dropdown is visible; flipped by the selector button and cleared whenever a
     * venue is chosen.
     */
    private var listShown = false
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Which ConstraintSet the info panel last received, and which way closeDrawable has been
     * transitioned.
     */
    private var infoMinimised = false
    private lateinit var closeDrawable: TransitionDrawable
    /**
     * Written on the network thread after a successful route; adjustBounds uses a fixed box while
     * it is still null.
     */
    private var bounds: LatLngBounds? = null
    private var mapLoaded = false
    /**
     * The marker and the polyline are removed before being replaced, so at most one of each is
     * drawn.
     */
    private var drawnRoute: Polyline? = null
    private var shownMarker: Marker? = null

    /**
     * Both sets are cloned from the same inflated layout and then differ only in the max height
     * given to infoHolder.
     */
    private val minimisedConstraints = ConstraintSet()
    private val expandedConstraints = ConstraintSet()

    /**
     * Identifies the location permission request made in onCreate.
     */
    private val locationRequestCode = 10109

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        Track(this)

        minimisedConstraints.clone(binding.mapLayout)
        // The info panel is capped at 69 dp when minimised and 185 dp when expanded. At density 2.0
        // that is 138 px and 370 px.
        minimisedConstraints.constrainMaxHeight(R.id.infoHolder, (69*resources.displayMetrics.density).toInt())
        expandedConstraints.clone(binding.mapLayout)
        expandedConstraints.constrainMaxHeight(R.id.infoHolder, (185*resources.displayMetrics.density).toInt())

        // Added first, so the de-duplication below always keeps it and it becomes the top button.
        val treeBuilding = Location("", 53.400904,-2.970967, "Hope Street Hotel, 40 Hope St, Liverpool, L1 9DA")

        Header(this, SpannableString(getString(R.string.maps_title)), false)

        val locations = ArrayList<Location>()

        locations.add(treeBuilding)

        // The request is asynchronous and is not awaited here; onMapReady and getRoute each check
        // the permission again themselves.
        if(
            ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), locationRequestCode)
        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // When obj is null, no buttons are built at all, including the one for the fixed hotel.
        FeedSync.getInstance(this).getFeed("feed.obj", URL(getString(R.string.conference_feed)), false, handler={ obj ->
            if(obj != null) {
                for (day in obj.days.filterNotNull()) {
                    for (event in day.events) {
                        locations.add(event.location)
                    }
                }

                // The key is the address cut at its first comma, so "Hope Street Hotel, 40 Hope
                // St, Liverpool, L1 9DA" becomes "Hope Street Hotel". The first location with a
                // given key wins.
                val present = HashSet<String>()
                val filtered = ArrayList<Location>()

                for(l in locations) {
                    if(present.add(l.address.replace(Regex(",.*"), ""))) {
                        filtered.add(l)
                    }
                }

                for((i, location) in filtered.withIndex()) {

                    // Dividers go between items only, never before the first one.
                    if (i != 0) {
                        val divider = ImageView(this)
                        divider.setBackgroundColor(ContextCompat.getColor(this, R.color.conference_background))

                        // The 1 dp top padding gives the otherwise empty ImageView its visible
                        // height, which is 2 px at density 2.0.
                        divider.setPadding(0, (1*resources.displayMetrics.density).toInt(), 0, 0)
                        binding.buildingList.addView(divider)

                        // The params are read after addView, because the parent assigns them; the
                        // cast relies on buildingList being a LinearLayout.
                        val layoutParams = divider.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        divider.layoutParams = layoutParams
                    }

                    val button = BuildingItemBinding.inflate(layoutInflater, binding.buildingList, false)

                    // Every inflated item shares the layout's id, so each one is given a fresh
                    // unique id.
                    button.buildingItem.id = View.generateViewId()
                    button.buildingItem.text = location.address.replace(Regex(",.*"), "")
                    button.buildingItem.setOnClickListener {selectedBuilding(location)}
                    binding.buildingList.addView(button.buildingItem)
                }
            }
        })

        binding.buildingSelect.setOnClickListener {
            if(!listShown) {
                binding.buildingListContainer.visibility = View.VISIBLE
                listShown = true
            } else {
                binding.buildingListContainer.visibility = View.GONE
                listShown = false
            }
        }

        // The forward transition runs when the panel minimises and the reverse runs when it
        // expands, so the icon's state follows infoMinimised.
        closeDrawable = (binding.closeInfoBtn.drawable as TransitionDrawable)
        closeDrawable.isCrossFadeEnabled = true

        binding.closeInfoBtn.setOnClickListener {
            if(infoMinimised) {
                // Calling beginDelayedTransition before applyTo animates the change in max height
                // rather than jumping to it.
                closeDrawable.reverseTransition(250)
                TransitionManager.beginDelayedTransition(binding.mapLayout)
                expandedConstraints.applyTo(binding.mapLayout)
                infoMinimised = false
            } else {
                // Resetting first makes the forward fade always start from the first layer.
                closeDrawable.resetTransition()
                closeDrawable.startTransition(250)
                TransitionManager.beginDelayedTransition(binding.mapLayout)
                minimisedConstraints.applyTo(binding.mapLayout)
                infoMinimised = true
            }
        }

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.buildingMap) as SupportMapFragment
        // onMapReady arrives later, asynchronously; until then mapLoaded stays false.
        mapFragment.getMapAsync(this)

        Footer(this)
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * If a building was passed in the intent, it is selected.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        mapLoaded = true

        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.isMyLocationEnabled = true
        }

        // Every time the map becomes ready, it starts at this fixed point at zoom 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(53.404652, -2.966168), 15F))
        // Expects a Bundle under "data" holding a Serializable Location under "building". If
        // either is absent, nothing is selected.
        if(intent.hasExtra("data")) {
            (intent.getBundleExtra("data")?.getSerializable("building") as Location?)?.let { selectedBuilding(it) }
        }
    }

    /**
     * Can run before the map is ready: the marker is skipped then, but the route request still
     * goes out.
     */
    fun selectedBuilding(building: Location) {
        binding.buildingSelect.text = building.address.replace(Regex(",.*"), "")
        binding.buildingListContainer.visibility = View.GONE
        listShown = false
        // Each comma becomes a line break, so the hotel address above shows as four lines.
        binding.addressInfo.text = building.address.replace(", ", "\n").replace(",", "\n")

        if(mapLoaded) {
            // Removing the old route here keeps a previous venue's polyline from staying visible
            // while the new one loads.
            drawnRoute?.remove()
            shownMarker?.remove()

            // The anchor puts the venue at the bottom edge of the icon, one quarter of the way in
            // from its left.
            shownMarker = mMap.addMarker(MarkerOptions().position(LatLng(building.lat, building.long)).icon(BitmapDescriptorFactory.fromResource(R.drawable.pointer)).anchor(0.25F, 1F))
        }

        getRoute(LatLng(building.lat, building.long))
    }

    /**
     * Does nothing without the fine location permission or when no last location is cached.
     */
    private fun getRoute(locB: LatLng) {
        if(
            ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With an Activity argument, this listener runs on the main thread, which is why the
            // plain Handler below posts there.
            mFusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
                if(location != null) {
                    val url = RouteURLProvider.get(this, LatLng(location.latitude, location.longitude), locB)
                    // A new thread is started for each request.
                    val handThr = HandlerThread("net")
                    handThr.start()
                    // Checked by the delayed modal callback; it is set once the response has been
                    // read, or in the failure path.
                    var success = false

                    // Show the loading modal only if the route takes longer than a second
                    Handler().postDelayed({
                        if(!success) {
                            runOnUiThread {
                                Log.d("MODAL", "Being shown!")
                                binding.loadingModal.visibility = View.VISIBLE
                            }
                        }
                    }, 1000)

                    Handler(handThr.looper).post {
                        try {
                            val conn = (url.openConnection() as HttpsURLConnection)
                            conn.connectTimeout = 20000
                            conn.connect()

                            val json = StringBuilder()

                            conn.inputStream.bufferedReader().use { reader ->
                                reader.lineSequence().forEach {
                                    json.append(it)
                                }
                            }

                            conn.disconnect()

                            // This is set before parsing, so a parse failure still suppresses the
                            // modal and the catch block hides it anyway.
                            success = true

                            // An empty routes or legs list throws on the indexing below, which
                            // sends control to the catch block and its fallback framing.
                            val obj = Gson().fromJson(json.toString(), GoogleRoute::class.java)

                            // Called on the network thread; populateMap builds the options here
                            // and posts only the map change to the UI thread.
                            populateMap(obj)

                            // Both endpoints and the route's reported corners are included so that
                            // the whole polyline fits in view.
                            val bb = LatLngBounds.builder()

                            bb.include(LatLng(location.latitude, location.longitude))
                            bb.include(locB)

                            val northeast = obj.routes[0].bounds.northeast
                            val southwest = obj.routes[0].bounds.southwest

                            bb.include(LatLng(northeast.lat, northeast.lng))
                            bb.include(LatLng(southwest.lat, southwest.lng))

                            bounds = bb.build()

                            runOnUiThread {
                                binding.loadingModal.visibility = View.GONE
                                binding.routeDistance.text = obj.routes[0].legs[0].distance.text
                                binding.journeyTime.text = obj.routes[0].legs[0].duration.text

                                if(infoMinimised) {
                                    closeDrawable.reverseTransition(250)
                                    TransitionManager.beginDelayedTransition(binding.mapLayout)
                                    expandedConstraints.applyTo(binding.mapLayout)
                                    infoMinimised = false
                                }

                                // Expands even when not minimised, so the panel always ends expanded
                                // after a route loads.
                                TransitionManager.beginDelayedTransition(binding.mapLayout)
                                expandedConstraints.applyTo(binding.mapLayout)

                                // The camera moves 250 ms after the panel expansion begins.
                                Handler().postDelayed({adjustBounds()}, 250)
                            }
                        } catch (e: Exception) {
                            // The fallback frames only the two endpoints, with 50 dp of padding
                            // (100 px at density 2.0), and clears any distance and time left from
                            // an earlier route.
                            runOnUiThread {
                                success = true

                                binding.loadingModal.visibility = View.GONE
                                binding.routeDistance.text = ""
                                binding.journeyTime.text = ""

                                val bb = LatLngBounds.builder()

                                bb.include(LatLng(location.latitude, location.longitude))
                                bb.include(locB)

                                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bb.build(), (50*resources.displayMetrics.density).toInt()))

                                Toast.makeText(this, "Unable to get route information", Toast.LENGTH_SHORT).show()
                            }

                            e.printStackTrace()
                        }
                    }
                    // The net thread ends once the request posted above has run.
                    handThr.quitSafely()
                }
            }
        }
    }

    private fun populateMap(route: GoogleRoute) {
        val points = ArrayList<LatLng>()

        // Only the first leg of the first route is drawn, as the concatenated decoded polylines of
        // its steps, in order.
        for(step in route.routes[0].legs[0].steps) {
            points.addAll(PolyUtil.decode(step.polyline.points))
        }

        val polyLineOptions = PolylineOptions().addAll(points).color(ContextCompat.getColor(this, R.color.conference_nav_footer_highlight))

        runOnUiThread {
            drawnRoute?.remove()
            drawnRoute = mMap.addPolyline(polyLineOptions)
        }
    }

    /**
     * The fallback box is used only while no route has succeeded yet, because bounds keeps the
     * last successful value.
     */
    private fun adjustBounds() {
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds ?: LatLngBounds(LatLng(53.400189, -2.973739), LatLng(53.409183, -2.958543)), (50*resources.displayMetrics.density).toInt()))
    }

    /**
     * Applies the same fade on leaving as onCreate applies on entry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
