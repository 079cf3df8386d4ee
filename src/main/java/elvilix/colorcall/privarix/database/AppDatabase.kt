package elvilix.colorcall.privarix.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.privarix.dao.CallHistory
import app.privarix.dao.CallHistoryDao
import app.privarix.dao.ContactDao
import app.privarix.dao.ContactInfo
import app.privarix.dao.EffectDao
import app.privarix.dao.EffectInfo
import app.privarix.dao.MissionDao
import app.privarix.dao.MissionInfo
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfo
import app.privarix.dao.UserInfoDao

/** The app's Room database; AppDatabase_Impl holds the schema and DAO instances, DatabaseMigrations the upgrades to 5. */
@Database(entities = [UserInfo::class, ThemeInfo::class, CallHistory::class, MissionInfo::class, ContactInfo::class, EffectInfo::class], version = 5)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Version 5: a changed entity needs a higher version and a migration, or Room fails to open an
     * upgraded database.
     */
    abstract fun getThemeInfoDao(): ThemeDao
    abstract fun getUserInfoDao(): UserInfoDao
    abstract fun getCallHistoryDao(): CallHistoryDao
    abstract fun getMissionInfoDao(): MissionDao
    abstract fun getContactInfoDao(): ContactDao
    abstract fun getEffectInfoDao(): EffectDao
}
