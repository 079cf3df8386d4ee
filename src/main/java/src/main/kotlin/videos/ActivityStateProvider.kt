/*
 * Gives the fragment's current paging source on each call, and throws if videoState is null.
 */
package videos

import video.adapter2.VideoPagingSource

class ActivityStateProvider(private val owner: VideoFragment) : () -> VideoPagingSource {
    override fun invoke(): VideoPagingSource {
        return owner.videoState!!
    }
}
