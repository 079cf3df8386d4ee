package picker.image

import photos.PhotoInfo

/**
 * The host of the wallpaper picker's photo page (ImagePickerFragment), as its grid rows and
 * bindings call it: a photo tapped, the gallery tile, the retry button.
 */
interface ShortcutStore {
    /**
     * Also reached by onPhotoClick, but only for a non-null row item.
     */
    fun onPhotoSelected(photoInfo: PhotoInfo)

    /**
     * The gallery tile reaches this through performAction.
     */
    fun openGallery()

    fun onCloseRequested()

    fun releaseResources()

    /** The no-internet retry button: loads the pages again. */
    fun refresh()

    /** A photo row's click (ThemeSelectBinding); a row bound to no item selects nothing. */
    fun onPhotoClick(photoInfo: PhotoInfo?) { if (photoInfo != null) onPhotoSelected(photoInfo) }

    /** The gallery tile's click (ActionButtonBindingImpl). */
    fun performAction() = openGallery()
}
