/*
 * Room entity in contact_info tying a name and phone number to a theme id.
 */
package app.privarix.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_info")
data class ContactInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var themeId: Long = 0L,
    var name: String = "",
    var phoneNumber: String = ""
)
