/*
 * Room entity for the user row in user_info, which UserInfoDaoImpl reads back as a single row. The
 * @ColumnInfo names are the exact column names its cursor looks up, so renaming one breaks those
 * reads.
 */
package app.privarix.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_info")
data class UserInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var coins: Int = 0,
    @ColumnInfo(name = "theme_id")
    var themeId: Long = 0L,
    @ColumnInfo(name = "last_login_date")
    val lastLoginDate: Long = 0L,
    @ColumnInfo(name = "device_id")
    val deviceId: String = "",
    var name: String = "",
    @ColumnInfo(name = "user_id")
    var userId: String = "",
    var email: String = "",
    @ColumnInfo(name = "avatar_url")
    var avatarUrl: String = "",
    var rank: Int = 0,
    @ColumnInfo(name = "watch_ads_count")
    val watchAdsCount: Int = 0,
    @ColumnInfo(name = "last_update_mission_time")
    val lastUpdateMissionTime: Long = 0L
)
