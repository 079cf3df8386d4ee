package diff

/** The video list's DiffUtil callback under the name the video tab's adapter imports (video.adapter2; this package's own ConfigDiffCallback.kt, on call.CallModel, is left out). */
typealias ConfigDiffCallback = video.picker.adapter.MediaItemDiffCallback
