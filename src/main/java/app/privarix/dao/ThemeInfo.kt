package app.privarix.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import animation.AnimationStyle
import com.daimajia.androidanimations.library.Techniques

/**
 * buttonAnimationType stores a Techniques enum, which needs a Room type converter; flashType and
 * vibrateType default to 3.
 */
@Entity(tableName = "theme_info")
data class ThemeInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var effectId: Long = 0L,
    @JvmField
    var backgroundType: Int = 0,
    var imagePath: String = "",
    var videoPath: String = "",
    val buttonType: Int = 0,
    var rejectButtonPath: String = "",
    var acceptButtonPath: String = "",
    var flashEnabled: Boolean = true,
    var flashType: Int = 3,
    var vibrateEnabled: Boolean = true,
    var vibrateType: Int = 3,
    var ringtoneEnabled: Boolean = true,
    var ringtonePath: String = "",
    @JvmField
    var avatarEnabled: Boolean = true,
    var avatarUrl: String = "",
    var buttonAnimationType: Techniques = AnimationStyle.INITIALIZE,
) {
    /**
     * Selection state for lists only; not persisted, so reloaded themes start unselected.
     */
    @Ignore
    var isSelected = false

    /** A new theme by id, as the unlock actions make it; the two fields they set are Java fields, read by the adapters through these getters. */
    constructor(id: Int) : this(id.toLong())
    /** A default theme as the saved list seeds it (ThemeViewModel.loadThemes): its link is the picture (media type 0) or the video (1); the entity keeps no name or colour. */
    constructor(id: Long, themeName: String, effectId: Long, primaryColor: Int, link: String, mediaType: Int) :
        this(id, effectId, mediaType, imagePath = if (mediaType == 0) link else "", videoPath = if (mediaType == 0) "" else link)
    fun getBackgroundType() = backgroundType
    fun getAvatarEnabled() = avatarEnabled

    /** The customize screen's names for the button images. */
    var buttonAcceptPath: String
        get() = acceptButtonPath
        set(value) { acceptButtonPath = value }

    var buttonRejectPath: String
        get() = rejectButtonPath
        set(value) { rejectButtonPath = value }
}
