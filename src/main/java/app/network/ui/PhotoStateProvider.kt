package app.network.ui

import photo.adapter.PhotoPagingSource

/** The photo tab's paging source factory (MainPagerListener's Pager): hands out the fragment's current source. */
class PhotoStateProvider(private val owner: PhotoFragment) : () -> PhotoPagingSource {
    /**
     * Paging calls this on each refresh; the fragment's state must be set before then.
     */
    override fun invoke(): PhotoPagingSource = owner.state!!
}
