package uk.ac.mitedor.conferences.data

import android.content.Context
import android.os.HandlerThread

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object Feed {
  /**
   * The cached schedule object
   */
  private lateinit var schedule: Schedule

  fun save(ctx: Context) {
    if (::schedule.isInitialized)
      // Writes only once a schedule has been loaded, overwriting "scheduleObject" in filesDir, the
      // file retrieveFeed reads back.
      ObjectOutputStream(FileOutputStream(File(ctx.filesDir, "scheduleObject"))).use { it.writeObject(schedule) }
  }

  /**
   * Get the feed object (either by deserialization or from the remote source)
   * @param ctx The context for the current calling object
   * @return A Schedule object containing the schedule days expected
   */
  fun getFeed(ctx: Context): Schedule {
    // The first successful load is kept in memory, so later calls skip the file.
    return if (::schedule.isInitialized) schedule
    else retrieveFeed(ctx).also { schedule = it }
  }

  /**
   * Helper function to retrieve the locally stored copy of the schedule
   */
  private fun retrieveFeed(ctx: Context): Schedule {
    return try {
      // Any read failure, including a file that does not hold a Schedule, falls through to the
      // catch.
      ObjectInputStream(FileInputStream(File(ctx.filesDir, "scheduleObject"))).use { inputStream ->
        (inputStream.readObject() as Schedule)
      }
    } catch (e: Exception) {
      // No readable local copy, so fall back to the remote feed
      e.printStackTrace()
      retrieveRemoteFeed(ctx)
    }
  }

  private fun retrieveRemoteFeed(ctx: Context): Schedule {
    val handlerThread = HandlerThread("net").apply {
      if (!isAlive) start()
    }
    save(ctx)
    return schedule
  }
}
