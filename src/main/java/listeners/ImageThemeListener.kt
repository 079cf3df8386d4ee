package listeners

import photos.PhotoInfo

/** Told which online photo theme was tapped (the picker marks it; the done button saves it). */
interface ImageThemeListener {
    /**
     * Only marks the choice; nothing is saved until the done button.
     */
    fun selectPhoto(photoInfo: PhotoInfo)
}
