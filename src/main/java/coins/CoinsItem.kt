package coins

import com.google.gson.annotations.SerializedName

/** A daily mission of a user: progress of max, and the coins it gives once claimed. */
data class CoinsItem(
    @SerializedName("missionId") val missionId: Long = -1,
    @SerializedName("proVersionRequire") val proVersionRequire: Boolean = false,
    @SerializedName("coins") val coins: Int = 0,
    @SerializedName("content") val content: String = "",
    @SerializedName("iconAssetPath") val iconAssetPath: String = "",
    @SerializedName("max") val max: Int = 1,
    @SerializedName("progress") val progress: Int = 0,
    @SerializedName("claimed") var claimed: Boolean = false,
) {
    /**
     * This is the same value as missionId, under the name the list reads.
     */
    val id: Long get() = missionId

    /**
     * Only the local flag changes; no coins are added here.
     */
    fun markClaimed() {
        claimed = true
    }
}
