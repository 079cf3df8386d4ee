package model

import com.google.gson.annotations.SerializedName

/** Wraps one page of the video catalogue, which the JSON carries under the key "data". */
data class GetVideoResponse(
    @SerializedName("data") val videos: List<CallModel> = listOf()
)
