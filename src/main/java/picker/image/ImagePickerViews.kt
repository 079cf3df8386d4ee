package picker.image

import app.binding.NoInternetBindingBase

/** fragment_image_picker's views under the names ImagePickerFragment uses. */
val NoInternetBindingBase.recyclerView get() = rvPhoto

/**
 * These getters rename the layout ids rvPhoto and tvAlert. Renaming either id in the layout breaks
 * them.
 */
val NoInternetBindingBase.textNoInternet get() = tvAlert
