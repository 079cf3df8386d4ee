package pager

import audio.AudioPlayer
import colorpicker.ColorPickerBindingBase
import pagerbase.BasePagerAdapter

/**
 * Pages come straight from the mutable items list, so callers must notify the adapter after
 * changing it.
 */
class ActivityPagerAdapter(activity: AudioPlayer) : BasePagerAdapter(activity) {

    val items = ArrayList<ColorPickerBindingBase>()

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): ColorPickerBindingBase = items[position]
}
