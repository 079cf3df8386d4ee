/*
 * Room entity for one call_history row: the constructor fields are stored columns, and the @Ignore
 * fields below are list and display state that is never saved or loaded.
 */
package app.privarix.dao

import elvilix.colorcall.privarix.R
import androidx.annotation.DrawableRes
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "call_history")
data class CallHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var type: Int = 0,
    var name: String = "",
    var phoneNumber: String = "",
    var date: Long = 0,
    var duration: Long = 0,
) {
    @Ignore
    var isIncoming = false

    @Ignore
    var isRead = false

    @Ignore
    var isActive = true

    @Ignore
    var isSelected = false

    @DrawableRes
    @Ignore
    var backgroundRes = R.drawable.bg_item_rect
}
