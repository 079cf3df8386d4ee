package elvilix.colorcall.privarix.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.service.CallEventListener
import org.greenrobot.eventbus.EventBus

/**
 * The End action of the ongoing-call notification: ends the current call, the one the call
 * service keeps posted on the bus while it lasts.
 */
class CallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // With no sticky event, or no call in it, the broadcast does nothing.
        EventBus.getDefault().getStickyEvent(CallEventListener::class.java)?.call?.disconnect()
    }
}
