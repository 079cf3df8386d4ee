package photos

import zj.b_2

/**
 * Wraps the photo list, which the JSON carries under the key "data".
 */
data class GetPhotoResponse(
    @b_2("data") var photos: List<PhotoInfo>
)
