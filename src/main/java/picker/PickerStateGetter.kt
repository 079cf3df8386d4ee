/*
 * Supplies the activity's current photoUploader as a PhotoPagingSource, and the !! throws
 * NullPointerException if it is still unset.
 */
package picker

import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import app.theme.photo.PhotoPagingSource

class PickerStateGetter(val activity: ImageThemePickerActivity):Function0<PhotoPagingSource>{
    override fun invoke(): PhotoPagingSource {
        return  activity.photoUploader!!
    }
}
