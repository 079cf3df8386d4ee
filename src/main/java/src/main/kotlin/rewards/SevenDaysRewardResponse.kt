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
