package users

import com.google.gson.annotations.SerializedName

/** A user as the server keeps it; avatarUrl may be missing. */
data class UserInfoResponse(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("coins") val coins: Int = 0,
    @SerializedName("rank") val rank: Int = 0,
)
