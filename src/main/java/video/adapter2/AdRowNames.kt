package video.adapter2

/** The ad row's holder, the photo tab's (the video tab's ad rows load through photo.adapter.AdLoadCallback). */
typealias AdViewHolder = photo.adapter.AdViewHolder
