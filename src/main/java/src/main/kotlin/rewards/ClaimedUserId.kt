/*
 * Gson model of one user's entry: whether they claimed, their id, and their coins.
 */
package rewards

import com.google.gson.annotations.SerializedName

data class ClaimedUserId(
	@SerializedName("claimed")
	val claimed: Boolean = false,
	@SerializedName("userId")
	val userId: String = "",
	@SerializedName("coins")
	val coins: Int = 0
)
