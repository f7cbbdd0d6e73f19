package uk.ac.mitedor.conferences.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Calendar

class Schedule: Serializable {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("days")
    var days:ArrayList<Day?> = arrayListOf()

    @Expose
    @SerializedName("sponsors")
    private val theSponsors:ArrayList<Sponsor?> = arrayListOf()

    // Reads come from the parsed sponsors; writes only replace the backing list
    var conferenceSponsors:ArrayList<Sponsor> = arrayListOf()
        get()       = ArrayList(theSponsors.filterNotNull())
        set(value)  { field.clear()
                      field.addAll(value) }

    fun getEvents(): ArrayList<Event> {
        val events = arrayListOf<Event>()
        for(day in days.filterNotNull())
            for(event in day.events)
                events.add(event)

        return events
    }

    companion object {
        /**
         * Removes null days from the schedule and sets the day of the year of each
         * event's start and end to that of the date of its day.
         */
        fun postProcess(schedule: Schedule): Schedule {

            // Clean up any null days
            val newDays = schedule.days.filterNotNull()
            // The list is cleared and refilled in place, so anything holding this list sees the
            // change.
            schedule.days.clear()
            schedule.days.addAll(newDays)

            for(day in schedule.days) {
                // This is never true after the filtering above; it narrows Day? to Day.
                if (day == null)
                    continue

                val date = day.date
                // Events are copied first so clearing the day cannot empty the list being
                // re-added.
                val newEvents = arrayListOf<Event>()
                for(event in day.events)
                    newEvents.add(event)

                day.clearEvents()
                day.addEvents(newEvents)

                for(event in day.events) {
                    // Only the day of year is copied; year and time of day are kept. A start on
                    // day 1 at 10:00, under a day dated day 45, becomes day 45 at 10:00.
                    event.start.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR))
                    event.end.set(Calendar.DAY_OF_YEAR, date.get(Calendar.DAY_OF_YEAR))
                }
            }

            return schedule
        }
    }
}
