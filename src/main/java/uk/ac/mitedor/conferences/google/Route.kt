package uk.ac.mitedor.conferences.google

import com.google.gson.annotations.SerializedName

/**
 * One route of a directions reply: the box it fits in and its legs, of which MapsActivity reads
 * the first one's distance, duration and steps.
 */
class Route(@SerializedName("bounds") val bounds: Bounds,
            @SerializedName("legs") val legs: ArrayList<Leg>) {

  class Bounds(@SerializedName("northeast") val northeast: Point,
               @SerializedName("southwest") val southwest: Point)

  class Point(@SerializedName("lat") val lat: Double,
              @SerializedName("lng") val lng: Double)

  class Leg(@SerializedName("distance") val distance: Text,
            @SerializedName("duration") val duration: Text,
            @SerializedName("steps") val steps: ArrayList<Step>)

  /** A distance or duration as the reply words it, such as "1.2 km" or "15 mins". */
  class Text(@SerializedName("text") val text: String)

  class Step(@SerializedName("polyline") val polyline: Polyline)

  /** An encoded polyline, which PolyUtil.decode turns into points. */
  class Polyline(@SerializedName("points") val points: String)
}
