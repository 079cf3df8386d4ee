/*
 * Builds and posts the call-related notifications. buildNotification prepares a shared base that
 * is ongoing, in the call category and opens the call screen. The call and missed-call methods add
 * a title and text, adjust the behaviour and pass the builder to showNotification.
 * notificationManager must be assigned before any of these methods runs. notificationId serves as
 * both the notify id and the pending-intent request code, so successive posts replace one another
 * while it stays unchanged.
 */
package app.utils

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

class NotificationHelper(val context: Context) {
    lateinit var notificationManager: NotificationManager
    var notificationId = 0
    val channelName = "Color Call Theme"
    /**
     * The parameter i is the channel importance; on Android 8 and up the channel is created before
     * the builder, because the builder's channel id must name an existing channel there.
     */
    fun buildNotification(i: Int): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelFactory.create(channelName, context.getString(R.string.app_name), i)
            notificationManager.createNotificationChannel(channel)
        }

        val notification =
            NotificationCompat.Builder(context, channelName)
        notification.setChannelId(channelName)
        notification.setSmallIcon(R.mipmap.ic_launcher)
        // Being ongoing without auto-cancel keeps the call notification shown until it is replaced
        // or cancelled.
        notification.setOngoing(true)
        notification.setAutoCancel(false)
        notification.setCategory(NotificationCompat.CATEGORY_CALL)
        notification.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val intent = Intent(context, CallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The call screen reopens on the current call's number (its caller and theme), as the service opens it.
        intent.putExtra("intent_key_phone_number", (context.applicationContext as? ColorCallApplication)?.currentCall?.details?.handle?.schemeSpecificPart)
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so a
        // tap carries the current number.
        val pending = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notification.setContentIntent(pending)

        return notification
    }

    fun showNotification(id: Int, builder: NotificationCompat.Builder) {
        // The id argument only sets the displayed number; the post itself uses notificationId.
        builder.setNumber(id)
        notificationManager.notify(notificationId, builder.build())
    }

    /** Posts the ringing or dialing call's notification; an incoming one is shown with high priority. */
    fun buildCallNotification(content: String, title: String, isIncoming: Boolean) {
        val builder = buildNotification(NotificationManager.IMPORTANCE_DEFAULT)
        builder.setContentTitle(title)
        builder.setContentText(content)
        if (isIncoming) builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        showNotification(notificationId, builder)
    }

    /** Posts the missed-call notification; a tap opens the call's detail screen. */
    fun buildMissedCallNotification(title: String, content: String, phoneNumber: String, contactName: String) {
        val builder = buildNotification(NotificationManager.IMPORTANCE_DEFAULT)
        builder.setContentTitle(title)
        builder.setContentText(content)
        // Unlike the call notification, a missed-call notification can be dismissed and clears
        // itself when tapped.
        builder.setOngoing(false)
        builder.setAutoCancel(true)
        val intent = Intent(context, CallDetailActivity::class.java)
        // NEW_TASK lets the detail screen start from a context that is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("intent_key_phone_number", phoneNumber)
        intent.putExtra("intent_key_contact_name", contactName)
        builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        showNotification(notificationId, builder)
    }

    fun cancelAll() {
        notificationManager.cancelAll()
    }
}
