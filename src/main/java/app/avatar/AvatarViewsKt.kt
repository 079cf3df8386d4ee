package app.avatar

import elvilix.colorcall.privarix.R
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import app.privarix.dao.ThemeInfo
import app.core.loadImage
import app.core.hide
import app.core.show
import com.makeramen.roundedimageview.RoundedImageView

// Loads the avatar; on success shows its background, otherwise
// falls back to the placeholder on the main thread.
fun bindAvatar(ivAvatar : RoundedImageView, cfg : ThemeInfo?, ivAvatarBackground : AppCompatImageView) {
    // With a null cfg nothing is loaded and neither view changes.
    cfg?.let {
        ivAvatar.loadImage(it.avatarUrl) { success ->
            if (success) {
                show(ivAvatarBackground)
            } else {
                // The load callback may not come back on the main thread, so the placeholder load
                // is posted to the main looper before it touches the views.
/*
                Handler(Looper.getMainLooper()).post(
                        AvatarTask(
                                ivAvatar,
                                0,
                                ivAvatarBackground
                        )
                )
*/
                // AvatarTask's role 0 (its other roles are SDK internals): the placeholder avatar,
                // whose load shows the background.
                Handler(Looper.getMainLooper()).post {
                    ivAvatar.loadImage(R.drawable.ic_empty_avatar) { loaded -> if (loaded) show(ivAvatarBackground) }
                }
            }
        }
    }
}

/**
 * With a null cfg the group keeps whatever visibility it already had.
 */
fun bindGroup(groupAvatar : Group, cfg : ThemeInfo?) {
    cfg?.let {
        if (it.avatarEnabled) show(groupAvatar) else hide(groupAvatar)
    }
}

// The video icon is hidden for background type 0.
fun bindVideo(ivVideo : AppCompatImageView, cfg : ThemeInfo?) {
    // Any background type other than 0 shows the icon; a null cfg leaves it unchanged.
    cfg?.let {
        if (it.backgroundType == 0) hide(ivVideo) else show(ivVideo)
    }
}
