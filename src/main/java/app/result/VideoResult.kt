package app.result

import model.CallModel

/**
 * Sealed outcome: a call model on success, otherwise an error message.
 */
sealed class VideoResult {
    data class Success(val videoInfo: CallModel) : VideoResult()
    data class Error(val message: String) : VideoResult()
}
