/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification that opens
 * MainActivity when tapped. onMessageReceived first makes sure the "local" channel exists through
 * addChannel, then builds the notification and posts it under a random id. Only after that does it
 * hand the message to the base class. Token refresh is passed straight to the base implementation.
 */
package uk.ac.mitedor.conferences.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlin.random.Random

import uk.ac.mitedor.conferences.MainActivity
import uk.ac.mitedor.conferences.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // This runs on every message because, on Android 8 and later, a notification posted to a
        // channel that was never created is not shown.
        addChannel(applicationContext)

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            2,
            Intent(applicationContext, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notif = NotificationCompat.Builder(applicationContext, "local")
            .setSmallIcon(R.drawable.info_icon_big)
            .setContentTitle(message.notification?.title ?: "Notification")
            .setContentText(message.notification?.body ?: "Notification Body")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat
            .from(applicationContext)
            .notify(Random.nextInt(999999), notif)

        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun addChannel(ctx: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel("local", "NPDC", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Conference Notifications"
            }.also {
                val notifMan: NotificationManager = ctx.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notifMan.createNotificationChannel(it)
            }
        }
    }
}
