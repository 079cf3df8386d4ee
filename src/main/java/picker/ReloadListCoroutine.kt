/*
 * Same collection as initList: each new PagingData replaces the previous one, and the call
 * suspends while the flow stays active.
 */
package picker

import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun ImageThemePickerActivity.reloadList() {
    pagedPhotos.collectLatest {
        adapter.submitData(it)
    }
}
