package telrera

import photos.PhotoInfo

/** The host of the avatar sheet and its photo rows (theme editor, customize theme). */
interface SettingsListener {
    fun onPhotoSelected(photoInfo: PhotoInfo)

    /** Shows the avatar from this url on the preview, or hides it. */
    fun showAvatar(avatarUrl: String, isOnline: Boolean)

    /** The sheet's avatar switch. */
    fun onAvatarCheckedChanged(url: String, checked: Boolean) = showAvatar(url, checked)

    /** The editor's name for loading the photo pages again. */
    fun onRetryRequested() {}

    /** The avatar sheet closes; the avatar list's retry. */
    fun dismissTelreRa() {}

    /**
     * onRetry and onRetryRequested do nothing by default, so onRetryPaging and onToggleRowClick
     * reload only where onRetryRequested is overridden.
     */
    fun onRetry() {}

    /** The customize screen's name for the same step. */
    fun onRetryPaging() = onRetryRequested()

    /** The sheet's retry row under the no-internet message. */
    fun onToggleRowClick() = onRetryPaging()
}
