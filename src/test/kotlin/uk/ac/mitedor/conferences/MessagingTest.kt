/*
 * Tests MyFirebaseMessagingService.onMessageReceived. Two messages arrive: one with notification
 * keys and one with plain data only. Each must post a notification on the local channel whose tap
 * opens MainActivity.
 */
package uk.ac.mitedor.conferences

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.ac.mitedor.conferences.service.MyFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Before
    fun setUp() = startFirebase()

    private fun deliver(vararg data: Pair<String, String>) {
        // Each message gets a new service instance, built and created through Robolectric before
        // the message is delivered.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The gcm.n. keys give the first message a title and body. The plain pair gives none, and
        // the expected texts show fixed ones are used instead.
        service.onMessageReceived(RemoteMessage.Builder("x@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build())
    }

    @Test
    fun pushMessageBecomesANotificationThatOpensHome() {
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Room change", "gcm.n.body" to "The panel moves to Lab 2")
        deliver("plain" to "data")
        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(2, posted.size)
        val texts = posted.map { shadowOf(it).contentTitle.toString() to shadowOf(it).contentText.toString() }.toSet()
        // Compared as a set, because the order of posted notifications is not checked.
        assertEquals(setOf("Room change" to "The panel moves to Lab 2", "Notification" to "Notification Body"), texts)
        for (n in posted) {
            assertEquals("local", n.channelId)
            assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
            // Each one still opens Home after another has been tapped.
            n.contentIntent.send()
            assertEquals(MainActivity::class.java.name, shadowOf(app()).nextStartedActivity.component!!.className)
        }
    }
}
