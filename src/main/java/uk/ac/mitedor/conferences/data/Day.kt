package uk.ac.mitedor.conferences.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type
import java.util.Calendar

/**
 * Data type to represent a day, representing the list of events scheduled.
 */
class Day: Serializable {
  @Expose
  @SerializedName("date")
  @JsonAdapter(DateImporter::class)
  var date: Calendar = Calendar.getInstance()
  @Expose
  @SerializedName("sessions")
  private val eventList: ArrayList<Event> = ArrayList()

  // Accessor to the events
  val events: MutableList<Event> get() = eventList.filterNotNull().toMutableList()

  /**
   * Deserializer to transform the date string to an appropriate Calendar object
   */
  class DateImporter: JsonDeserializer<Calendar> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Calendar {
      // Expects three "/"-separated numbers, year first; fewer parts or non-numeric parts throw
      // and fail the parse.
      val dateParts = json.asString.split("/")
      val cal = Calendar.getInstance()
      cal.set(Calendar.YEAR, dateParts[0].toInt())
      // The feed's month is 1-based while Calendar's is 0-based, so a feed month of 3 sets
      // Calendar.MONTH to 2 (March).
      cal.set(Calendar.MONTH, dateParts[1].toInt() - 1)
      cal.set(Calendar.DAY_OF_MONTH, dateParts[2].toInt())
      cal.set(Calendar.HOUR_OF_DAY, 0)
      cal.set(Calendar.MINUTE, 0)
      // The time becomes 00:00:01 on that date; milliseconds keep whatever the current time had.
      cal.set(Calendar.SECOND, 1)
      return cal
    }
  }

  /**
   * Add a new event
   * @param e The event to add
   */
  fun addEvent(e: Event) {
    eventList.add(e)
  }

  /**
   * Add a list of events
   * @param newEvents The events to add
   */
  fun addEvents(newEvents: Collection<Event>) {
    eventList.addAll(newEvents)
  }

  /**
   * Clear the day's events, reducing the event list size to 0.
   */
  fun clearEvents() = eventList.clear()
}
