/*
 * Room entity in effect_info for one effect: which EffectKey, how many objects and a colour int,
 * defaulting to CIRCLE_SNOW in white.
 */
package app.privarix.dao

import elvilix.effects.EffectKey
import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "effect_info")
data class EffectInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "object_number")
    var objectNumber: Int = 0,
    @ColumnInfo(name = "effect_key")
    var effectKey: EffectKey = EffectKey.CIRCLE_SNOW,
    var color: Int = Color.WHITE,
)
