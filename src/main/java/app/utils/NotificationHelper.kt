package app.utils

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import channels.ChannelSettings
import compat.ChannelRegistrar
import compat.ChannelSetup

class NotificationHelper(val context: Context) {
    lateinit var notificationManager: NotificationManager
    var notificationId = 0
    val channelName = "Color Call Theme"
    fun buildNotification(i: Int): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSetup.ensureAvailable()
            // The channel id is channelName, the same string the builder and setChannelId use
            // below, so they must stay equal.
            val channel = NotificationChannelFactory.create(channelName, context.getString(R.string.app_name), i)
            ChannelRegistrar.register(channel)
            ChannelSettings.apply(channel)
            // Channels exist only from API 26, so older devices skip this block and the channel id
            // on the builder is unused there.
            notificationManager.createNotificationChannel(channel)
        }

        val notification =
            NotificationCompat.Builder(context, channelName)
        notification.setChannelId(channelName)
        notification.setSmallIcon(R.mipmap.ic_launcher)
        notification.setOngoing(true)
        notification.setAutoCancel(false)
        notification.setCategory(NotificationCompat.CATEGORY_CALL)
        notification.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val intent = Intent(context, CallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with this request code, and
        // FLAG_IMMUTABLE keeps the intent from being changed by the receiver.
        val pending = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notification.setContentIntent(pending)

        return notification
    }

    fun showNotification(id: Int, builder: NotificationCompat.Builder) {
        // The id argument only sets the badge number; the posted notification always uses
        // notificationId, so each call replaces the previous one.
        builder.setNumber(id)
        notificationManager.notify(notificationId, builder.build())
    }
}
