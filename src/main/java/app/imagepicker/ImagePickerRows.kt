package app.imagepicker

import app.binding.RoundedItemBinding
import photos.PhotoInfo

/** A row's kind as the picker's paging source marks it in index: 0 the gallery tile, 1 a photo, 2 an ad. */
val PhotoInfo.type: Int get() = index

/** item_image_picker's views and variable under the names ImagePickerAdapter uses. */
var RoundedItemBinding.item: PhotoInfo?
    get() = listItem
    set(value) = setItem(value)

/**
 * Plain getters over the binding's fields: the same views as roundImage and selectOverlay.
 */
val RoundedItemBinding.ivBackground get() = roundImage

val RoundedItemBinding.selectView get() = selectOverlay
