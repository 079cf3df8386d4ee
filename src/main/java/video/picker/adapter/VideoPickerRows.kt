package video.picker.adapter

import app.binding.SelectableItemBinding2
import app.binding.ThemeItemBinding3
import app.model.user.ListPresenter
import model.CallModel
import photo.adapter.AdViewHolder

/** item_video_picker's views and variables under the names the adapter and holders use. */
val SelectableItemBinding2.ivBackground get() = ivPhotoRounded

val SelectableItemBinding2.selectView get() = selectFrame

/**
 * On this row iListener is the userModel variable; on ThemeItemBinding3 it is theme.
 */
var SelectableItemBinding2.iListener: ListPresenter?
    get() = userModel
    set(value) = setUserModel(value)

var ThemeItemBinding3.iListener: ListPresenter?
    get() = theme
    set(value) = setTheme(value)

/**
 * Reads and writes isSelected, so the adapter toggles rows under this name.
 */
var CallModel.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

var AdViewHolder.adState: Int
    get() = state
    set(value) { state = value }
