package app.avatar

import elvilix.colorcall.privarix.R
import androidx.appcompat.widget.AppCompatImageView
import app.billing.BillingResultHandler
import app.core.loadImage
import app.core.show
import com.google.firebase.perf.metrics.AppStartTrace
import com.makeramen.roundedimageview.RoundedImageView
import player.p_2
import player.q_2
import kj.g_2
import mj.j_2
import nj.d_2
import nj.m_2

// Runs one of several deferred actions, chosen by the selector.
class AvatarTask(
        private val first: Any?,
        private val selector: Int,
        private val second: Any?
) : Runnable {
    /**
     * Both fields are untyped, so each branch casts them to the types it expects; a selector
     * paired with the wrong objects fails with a ClassCastException when the task runs, not when
     * it is built.
     */
    override fun run() {
        when (selector) {
            0 -> {
                // Load the placeholder avatar and show the
                // background once it has loaded.
                val avatar = first as RoundedImageView
                val background = second as AppCompatImageView
                // Posted from bindAvatar after the real avatar failed to load, so this runs on the
                // main thread; the background stays hidden unless the placeholder itself loads.
                avatar.loadImage(R.drawable.ic_empty_avatar) { success -> if (success) show(background) }
            }
            1 -> {
                // Hand the event to the dispatcher's listener.
                val dispatcher = first as p_2.a_2
                val event = second as q_2.a_2
                dispatcher.b.C(event)
            }
            2 -> {
                // Pass the stored status and payload to the
                // parent handler.
                val result = first as BillingResultHandler.Result
                val parent = second as BillingResultHandler
                // The result is read only when the task runs, so the status and payload are those
                // held at that moment.
                parent.handleResult(result.status, result.payload)
            }
            3 -> {
                // Build the metric and log it with the
                // FOREGROUND_BACKGROUND process state.
                val trace = first as AppStartTrace
                val builder = second as m_2.a_2
                // The built object is cast to m_2; the builder must produce that type or the cast
                // throws.
                trace.H.b(builder.p() as m_2, d_2.FOREGROUND_BACKGROUND)
            }
            else -> {
                // Take one reading and keep it if there is one.
                val collector = first as g_2
                val time = second as j_2
                val reading = collector.b(time)
                // A null reading is dropped, so the list only grows on a successful reading.
                if (reading != null) collector.b.add(reading)
            }
        }
    }
}
