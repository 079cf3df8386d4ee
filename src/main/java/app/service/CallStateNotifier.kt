package app.service

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.broadcast.CallReceiver
import elvilix.colorcall.privarix.services.AppCallService
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.telecom.Call
import app.utils.lookupContactName
import app.utils.stopCallSounds
import org.greenrobot.eventbus.EventBus
import v0.CallStateEvent
import x5.n_2
import x5.q_2

/**
 * Every state change is logged to callStateHistory before being handled.
 */
class CallStateNotifier(private val service: AppCallService) : Call.Callback() {
    override fun onStateChanged(call: Call?, state: Int) {
        super.onStateChanged(call, state)
        service.run {
            callStateHistory.add(state)

            when (state) {
                Call.STATE_ACTIVE -> {
                    // Leaving the ringing state on answer is recorded by resetting callState to
                    // -1.
                    if (callState == Call.STATE_RINGING) {
                        callState = -1
                    }
                    stopCallSounds()
                    var phoneNumber =
                        call?.details?.handle?.schemeSpecificPart ?: getString(R.string.unknown)
                    lookupContactName(this, phoneNumber)?.let { contactName ->
                        phoneNumber = contactName.plus(" ($phoneNumber)")
                    }
                    val message = getString(R.string.ongoing_calling)

                    // Ongoing-call notification with an "end call" action that notifies CallReceiver
                    val helper = notificationHelper
                    val context = helper.context
                    val intent = Intent(context, CallReceiver::class.java)
                    intent.action = "ACTION_DECLINE"
                    // FLAG_UPDATE_CURRENT with the fixed request code 2024 reuses one pending
                    // intent, so repeat notifications replace its extras rather than stacking.
                    val declineIntent = PendingIntent.getBroadcast(
                        context,
                        2024,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val endCallAction = n_2(
                        null,
                        q_2.b(context.getString(R.string.end_call)),
                        declineIntent,
                        Bundle(),
                        null,
                        null,
                        true,
                        0,
                        true,
                        false,
                        false
                    )
                    // Creation and display both use id 3, so a later call replaces this
                    // notification instead of adding another.
                    val builder = helper.createBuilder(3)
                    builder.c(phoneNumber)
                    builder.f = q_2.b(message)
                    builder.b.add(endCallAction)
                    builder.k = true
                    helper.showNotification(3, builder)

                    // Active and disconnected states are posted as events; others are only
                    // recorded in history.
                    EventBus.getDefault().post(CallStateEvent(state))
                }

                Call.STATE_DISCONNECTED -> EventBus.getDefault().post(CallStateEvent(state))
            }
        }
    }
}
