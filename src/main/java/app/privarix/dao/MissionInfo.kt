/*
 * Room entity in mission_info for one mission: its coin reward, progress toward max (1 by
 * default), whether it is claimed and whether pro is required.
 */
package app.privarix.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mission_info")
data class MissionInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    var missionId: Long = -1,
    var proVersionRequire: Boolean = false,
    var coins: Int = 0,
    var content: String = "",
    var iconAssetPath: String = "",
    var max: Int = 1,
    var progress: Int = 0,
    var claimed: Boolean = false,
    val type: Int = 1,
)
