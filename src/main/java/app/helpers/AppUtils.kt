/*
 * Stateless helpers with no shared state. One stores a saved-state owner on a view, one routes
 * away from the start screen once loading ends, and one steps an index from 0 to 14 and wraps. Two
 * work on Opus data: one builds a three-part list of a header and two eight-byte values, and one
 * computes a packet's duration from its TOC byte.
 */
package app.helpers

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import elvilix.colorcall.privarix.screens.start.StartActivity
/*
import adlog.AdLogger
*/
import android.content.Intent
import android.view.View
import app.binding.ProgressIconsBinding
import app.core.startActivityOf
import app.core.getPrefBoolean
import billing.BillingPrefs
/*
import com.google.android.gms.internal.ads.gq
import com.google.android.gms.internal.ads.zg0
import errors.CheckedFailure
import errors.ThrowingHandler
*/
import androidx.savedstate.SavedStateRegistryOwner
/*
import tokens.NamedToken
*/
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TreeSet

object AppUtils {
/*
    @JvmField
    val adsComponent = zg0()

    @JvmField
    val resumeToken = NamedToken("RESUME_TOKEN")
*/

    fun setSavedStateOwner(
        view: View,
        owner: SavedStateRegistryOwner,
    ) {
        // The owner is kept as a view tag under the view-tree saved-state id, so lookups that
        // start at this view or a child can find it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
    }

    fun routeFromStart(activity: StartActivity) {
        // Precondition: the start activity's binding is a ProgressIconsBinding, or the cast
        // throws.
        val binder = activity.getViewBinding() as ProgressIconsBinding
        binder.progressBar.setProgress(100, true)

        val controller = activity.themeManager
        // The theme manager is marked finished and its timer cancelled once a route is chosen.
        controller.finished = true
        controller.timer?.cancel()
        // The first-open flag defaults to true, so with nothing stored the language screen opens,
        // with an extra saying it came from start.
        if (activity.getPrefBoolean("pref_key_first_open", true)) {
            val intent = Intent(activity, LanguageActivity::class.java)
            intent.putExtra("intent_key_open_from_start", true)
            activity.startActivity(intent)
        } else {
            // Later opens skip the language screen: buyers go to the main screen and everyone else
            // to the paywall.
            val target =
                if (BillingPrefs.isPurchased(activity)) {
                    MainActivity::class.java
                } else {
                    PaywallActivity::class.java
                }
            ActivityUtils.startActivityOf(activity, target)
        }
        // Finishing removes the start screen from the back stack, so Back does not return to it.
        activity.finish()
    }

/*
    override fun propagate(throwable: CheckedFailure): Nothing = throw throwable

    override fun createContainer(): Any = TreeSet<Any>()
*/

    fun nextIndex(index: Int): Int =
        when (index) {
            // Each value from 0 to 13 steps up by one. 14 and any other value, negatives included,
            // give 0, so repeated calls cycle 13 -> 14 -> 0.
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            else -> 0
        }

/*
    fun logDebug(message: String) {
        if (gq.a.d() as Boolean) {
            AdLogger.debug(message)
        }
    }
*/

    fun buildOpusPacketParts(packet: ByteArray): ArrayList<ByteArray> {
        // Header bytes 10-11 hold a count of 48 kHz samples; it is stored below in nanoseconds.
        val sampleRate =
            (packet[11].toInt() and 255 shl 8 or (packet[10].toInt() and 255)).toLong()

        // Precondition: the packet holds at least 12 bytes. Bytes 0x38, 0x01 give 312, stored as
        // 312 * 1e9 / 48000 = 6,500,000. Multiplying first keeps precision, and the largest value,
        // 65535, cannot overflow a Long.
        val parts = ArrayList<ByteArray>(3)
        parts.add(packet)
        parts.add(
            ByteBuffer
                .allocate(8)
                .order(ByteOrder.nativeOrder())
                .putLong(sampleRate * 1_000_000_000L / 48_000L)
                .array(),
        )
        // The third part is always the constant 80,000,000. Both eight-byte parts use the device's
        // native byte order.
        parts.add(
            ByteBuffer
                .allocate(8)
                .order(ByteOrder.nativeOrder())
                .putLong(80000000L)
                .array(),
        )
        return parts
    }

    fun getOpusPacketDuration(
        tocByte: Byte,
        extByte: Byte,
    ): Long {
        // Frame count comes from the low bits of the TOC byte, the per-frame duration from its config bits.
        val toc = tocByte.toInt() and 255
        // The low two bits give the frame count: 0 means one frame, 1 or 2 mean two, and 3 reads
        // the count from extByte's low six bits (0 to 63).
        val configIndex = toc and 3
        val frameCount =
            when (configIndex) {
                0 -> 1L
                1, 2 -> 2L
                else -> (extByte.toInt() and 63).toLong()
            }

        // Config values 16 and up give 2500 << low bits (2500 to 20000). Values 12 to 15 give
        // 10000 or 20000. Values below 12 give 10000, 20000 or 40000, or 60000 when the low bits
        // are 3.
        val shiftedToc = toc shr 3
        val configDuration = shiftedToc and 3

        val perFrameDuration: Long =
            if (shiftedToc >= 16) {
                2500L shl configDuration
            } else if (shiftedToc >= 12) {
                10000L shl (configDuration and 1)
            } else if (configDuration == 3) {
                60000L
            } else {
                10000L shl configDuration
            }

        // Example: TOC 0x4B has low bits 3, so extByte 0x05 gives 5 frames. 0x4B >> 3 = 9, low
        // bits 1, gives 20000 per frame, 100000 in all. A code-3 TOC with zero low extByte bits
        // yields 0.
        return perFrameDuration * frameCount
    }
}
