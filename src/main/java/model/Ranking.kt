package model

import com.google.gson.annotations.SerializedName

/** One row of the top ranking, ordered by coins. */
data class Ranking(
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("userId") val userId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("coins") val coins: Int = 0,
)

/** The top ranking, which the JSON carries under the key "rankings". */
class RankingResponse(@SerializedName("rankings") private val rankings: List<Ranking>? = null) {
    /**
     * A missing or null "rankings" key gives an empty list, never null.
     */
    fun rankings(): List<Ranking> = rankings ?: listOf()
}
