package rewards

import com.google.gson.annotations.SerializedName

/**
 * A missing claimedUserIds becomes an empty list rather than null.
 */
data class SevenDaysRewardResponse(
	@SerializedName("claimedUserIds")
	val claimedUserIds: List<ClaimedUserId> = listOf(),
	@SerializedName("totalDaysPassed")
	val totalDaysPassed: Int = 0
)

/** The names the ranking screen reads: the day shown is this count plus one. */
val SevenDaysRewardResponse.dayCount: Int get() = totalDaysPassed
val SevenDaysRewardResponse.claimedUsers: List<ClaimedUserId> get() = claimedUserIds
val ClaimedUserId.isClaimed: Boolean get() = claimed
