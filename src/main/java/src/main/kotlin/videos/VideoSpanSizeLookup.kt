package videos

import androidx.recyclerview.widget.GridLayoutManager

/** The video tab's grid of three: an ad row (id -1) spans the row, a theme one column. */
class VideoSpanSizeLookup(private val owner: VideoFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * A null placeholder counts as a theme, taking one column. The 3 must match the grid's span
     * count.
     */
    override fun getSpanSize(position: Int): Int =
        if (owner.getRepository().snapshot()[position]?.id == -1) 3 else 1
}
