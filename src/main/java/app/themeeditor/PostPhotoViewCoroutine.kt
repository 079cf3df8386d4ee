/*
 * Sends a photo-view report with a decrypted bearer token; runCatching swallows any failure, so
 * callers never see an error.
 */
package app.themeeditor

import network.ApiFactory
import app.signature.SignatureCrypto

suspend fun postPhotoView(photoId: Int) {
    runCatching {
        val token = SignatureCrypto.decrypt("yoyCITCV5JKDUNyuVoZ3jasXjZp/c8ZVoc5slCeQ4rM=")
        ApiFactory().createTokenApi().postPhotoView("Bearer $token", photoId)
    }
}
