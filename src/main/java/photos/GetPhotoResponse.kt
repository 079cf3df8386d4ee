/*
 * Gson model whose photos list is read from the JSON field named data.
 */
package photos

import com.google.gson.annotations.SerializedName

data class GetPhotoResponse(
    @SerializedName("data") var photos: List<PhotoInfo>
)
