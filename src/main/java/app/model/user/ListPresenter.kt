package app.model.user

import model.CallModel

/**
 * The host of the wallpaper picker's video page (VideoPickerFragment), as its grid rows and
 * bindings call it: a video tapped, the gallery tile, the retry text.
 */
interface ListPresenter {
    fun openVideoPicker()

    /**
     * Also the retry path: the no-internet text calls it to load the pages again.
     */
    fun setupPicker()

    /**
     * Row clicks reach this only with a non-null item; unbound rows do nothing.
     */
    fun onVideoSelected(videoInfo: CallModel)

    /** The no-internet text's click (NoInternetBinding2): loads the pages again. */
    fun onCountTextClick() = setupPicker()

    /** A video row's click (SelectViewBinding); a row bound to no item selects nothing. */
    fun onItemClick(callModel: CallModel?) { if (callModel != null) onVideoSelected(callModel) }

    /** The gallery tile's click (SimpleActionBinding). */
    fun onItemClick() = openVideoPicker()
}
