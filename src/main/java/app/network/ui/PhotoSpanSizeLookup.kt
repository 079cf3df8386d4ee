package app.network.ui

import androidx.recyclerview.widget.GridLayoutManager

/** The photo tab's grid of three: an ad row (id -1) spans the row, a theme one column. */
class PhotoSpanSizeLookup(private val owner: PhotoFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * A null placeholder takes one column. The 3 must equal the grid's span count.
     */
    override fun getSpanSize(position: Int): Int =
        if (owner.getPhotoViewModel().snapshot()[position]?.id == -1) 3 else 1
}
