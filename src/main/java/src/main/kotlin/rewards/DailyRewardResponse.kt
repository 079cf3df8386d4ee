package rewards

import com.google.gson.annotations.SerializedName

/** A user's daily reward state for today. */
data class DailyRewardResponse(
	@SerializedName("userId")
	val userId: String = "",
	@SerializedName("elreRexOpened")
	val elreRexOpened: Boolean = false,
	@SerializedName("watchAdsCount")
	val watchAdsCount: Int = 0,
	@SerializedName("randomImageThemeUnlocked")
	val randomImageThemeUnlocked: Boolean = false,
	@SerializedName("randomVideoThemeUnlocked")
	val randomVideoThemeUnlocked: Boolean = false
)
