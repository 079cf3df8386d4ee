/*
 * Sends a video-view report through the config API with a decrypted bearer token; runCatching
 * swallows any failure.
 */
package app.themeeditor

import network.ApiFactory
import app.signature.SignatureCrypto

suspend fun postVideoView(videoId: Int) {
    runCatching {
        val token = SignatureCrypto.decrypt("yoyCITCV5JKDUNyuVoZ3jasXjZp/c8ZVoc5slCeQ4rM=")
        ApiFactory().createConfigApi().postVideoView("Bearer $token", videoId)
    }
}
