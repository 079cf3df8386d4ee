package app.customize.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
/*
import androidx.room.RoomTrackingLiveData
*/
/*
import app.animation.AnimationHolder
*/
import app.binding.CallDetailBaseBinding
import app.core.loadImage
/*
import app.crypto.BillingController
*/

/**
 * Runnable whose action is chosen by kind; target must match the type that kind expects, or the
 * cast throws.
 */
class MultiRunnable(
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as CustomizeThemeActivity
                activity.bindingAs<CallDetailBaseBinding>().ivAvatar.loadImage(R.drawable.ic_empty_avatar, 0, ShowAvatarBackgroundAction(activity))
            }
/*
            1 -> {
                val controller = target as BillingController
                controller.ready = true
            }
            2 -> {
                val holder = target as AnimationHolder
                holder.setState(2)
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats target as a RoomTrackingLiveData.
                @Suppress("UNCHECKED_CAST")
                val liveData = target as RoomTrackingLiveData<Any?>
                // Registers the invalidation observer at most once, even if this runs repeatedly.
                if (liveData.registeredObserver.compareAndSet(false, true)) {
                    liveData.database.invalidationTracker.addWeakObserver(liveData.observer)
                }
                // Recompute while invalidated, then post the latest result
                var computed: Boolean
                do {
                    // Only one thread computes at a time; a thread that loses the race stops,
                    // leaving the work to the current holder.
                    if (liveData.computing.compareAndSet(false, true)) {
                        computed = false
                        try {
                            var value: Any? = null
                            // Keeps recomputing until no invalidation arrives during a
                            // computation, so only the newest value is posted.
                            while (liveData.invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.computeFunction.call()
                                    computed = true
                                } catch (e: Exception) {
                                    throw RuntimeException(
                                        "Exception while computing database live data.", e
                                    )
                                }
                            }
                            // Nothing is posted when the data was not invalidated, avoiding
                            // duplicate emissions.
                            if (computed) {
                                liveData.postValue(value)
                            }
                        } finally {
                            // Released in finally so a failed computation cannot block later runs.
                            liveData.computing.set(false)
                        }
                    } else {
                        computed = false
                    }
                } while (computed && liveData.invalid.get())
            }
*/
        }
    }
}
