package uk.ac.mitedor.conferences.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator

/**
 * Representation of an event.
 */
class Event: Comparable<Event>, Serializable {
  @Expose
  @SerializedName("keynote")
  var keynote = false
  @Expose
  @SerializedName("id")
  val id: String = "xx"
  @Expose
  @SerializedName("startTime")
  @JsonAdapter(TimeToCalendar::class)
  val start = Calendar.getInstance()
  @Expose
  @SerializedName("endTime")
  @JsonAdapter(TimeToCalendar::class)
  val end = Calendar.getInstance()
  @Expose
  @SerializedName("title")
  val title = "Untitled"
  @Expose
  @SerializedName("description")
  val description = "No description"
  @Expose
  @SerializedName("categories")
  val category: ArrayList<String> = ArrayList()
  @Expose
  @SerializedName("location")
  val location: Location = Location("", 0.0, 0.0, "")
  @Expose
  @SerializedName("speakers")
  val speaker: ArrayList<Speaker> = ArrayList()

  /**
   * Deserializer to turn the values associated to JSON properties into native data types
   */
  class TimeToCalendar: JsonDeserializer<Calendar> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Calendar {
      return try {
        // Only hour and minute come from the feed; the date is today's, so comparisons between
        // events reflect time of day only.
        val time = json.asString.split(":")
        val cal = Calendar.getInstance()
        cal[Calendar.MILLISECOND] = 0
        cal[Calendar.HOUR_OF_DAY] = time[0].toInt()
        cal[Calendar.MINUTE] = time[1].toInt()
        cal[Calendar.SECOND] = 0
        cal
      } catch (e: Exception) {
        // Any malformed value, such as "9" or "ab:cd", falls back to the current moment instead of
        // failing the whole feed.
        Calendar.getInstance()
      }
    }
  }

  /**
   * Does one calendar event clash with another? Only compares the start
   * date of this event with the end date of the other event
   * @param other The event to check for clashing against
   * @return True if this event starts before the specified event ends
   */
  fun clashes(other: Event) = start.before(other.end)

  /**
   * Compare this event to another by start time (useful when sorting events);
   * keynotes are ordered as though they start just over an hour earlier.
   */
  override fun compareTo(other: Event): Int {
    // A keynote is treated as starting one hour and 1ms earlier, so a keynote at 10:00 counts as
    // 08:59:59.999 and sorts ahead of a talk at 09:00.
    val comparableThis = if(keynote) start.timeInMillis - 60*60*1000 - 1 else start.timeInMillis
    val comparableOther = if(other.keynote) other.start.timeInMillis - 60*60*1000 - 1 else other.start.timeInMillis
    return (comparableThis - comparableOther).toInt()
  }

  companion object NoBiasComparator: Comparator<Event> {
    /**
     * Orders by start time alone, ignoring the keynote flag used by compareTo.
     */
    override fun compare(first: Event, second: Event) = (first.start.timeInMillis - second.start.timeInMillis).toInt()
  }
}
