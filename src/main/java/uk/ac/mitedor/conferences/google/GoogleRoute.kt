package uk.ac.mitedor.conferences.google

import com.google.gson.annotations.SerializedName

/**
 * A directions reply, as MapsActivity parses it with Gson: only the first route is used.
 */
class GoogleRoute(@SerializedName("routes") val routes: ArrayList<Route>)
