/*
 * Sealed success-or-error outcome; a when expression over it needs both branches.
 */
package app.result

import photos.PhotoInfo

sealed class PhotoResult {
    data class Success(val photoInfo: PhotoInfo) : PhotoResult()
    data class Error(val message: String) : PhotoResult()
}
