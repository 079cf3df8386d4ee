/*
 * Implements UserInfoDao directly against Room. Inserts and updates each run inside their own
 * transaction through adapters built on the same database. Reads run "select * from user_info
 * limit 1", either once or as LiveData that reruns when the table changes. Each read maps the
 * first row column by column into a UserInfo, or gives null when the table is empty.
 */
package app.privarix.dao

import elvilix.colorcall.privarix.database.AppDatabase
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class UserInfoDaoImpl(db: AppDatabase) : UserInfoDao {

    /**
     * Public Java field; the DAO itself is passed to UserInfoQuery in getRoomHandle.
     */
    @JvmField
    val __db: RoomDatabase

    private val updateAdapter: UserInfoUpdateAdapter

    private val insertAdapter: UserInfoInsertAdapter

    /**
     * Both adapters are built on the same db, so every write shares __db and its transactions.
     */
    init {
        this.__db = db
        this.updateAdapter = UserInfoUpdateAdapter(db)
        this.insertAdapter = UserInfoInsertAdapter(db)
    }

    override fun insert(userInfo: UserInfo) {
        // Room's check that rejects this blocking call inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            insertAdapter.insert(userInfo)
            // This is reached only if the insert did not throw, so endTransaction commits on
            // success and rolls back otherwise.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getRoomHandle(): LiveData<UserInfo> {
        // Only one row is read; if the table holds several, the first one SQLite returns wins.
        val _sql: String = "select * from user_info limit 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The LiveData watches the "user_info" table and reruns the query whenever Room marks that
        // table invalidated.
        return __db.invalidationTracker.createLiveData(arrayOf<String>("user_info"), false,
            UserInfoQuery(this, _statement))
    }

    override fun getUserInfo(): UserInfo? {
        val _sql: String = "select * from user_info limit 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // The cursor is not copied, and no cancellation signal is given.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // This throws if a column is missing, so these names must match UserInfo's column
            // names.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfCoins: Int = getColumnIndexOrThrow(_cursor, "coins")
            val _cursorIndexOfThemeId: Int = getColumnIndexOrThrow(_cursor, "theme_id")
            val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "last_login_date")
            val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "device_id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_cursor, "avatar_url")
            val _cursorIndexOfRank: Int = getColumnIndexOrThrow(_cursor, "rank")
            val _cursorIndexOfWatchAdsCount: Int = getColumnIndexOrThrow(_cursor, "watch_ads_count")
            val _cursorIndexOfLastUpdateMissionTime: Int = getColumnIndexOrThrow(_cursor, "last_update_mission_time")
            val _result: UserInfo?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpCoins: Int
                _tmpCoins = _cursor.getInt(_cursorIndexOfCoins)
                val _tmpThemeId: Long
                _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId)
                val _tmpLastLoginDate: Long
                _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate)
                val _tmpDeviceId: String
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpUserId: String
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                val _tmpEmail: String
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
                val _tmpAvatarUrl: String
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl)
                val _tmpRank: Int
                _tmpRank = _cursor.getInt(_cursorIndexOfRank)
                val _tmpWatchAdsCount: Int
                _tmpWatchAdsCount = _cursor.getInt(_cursorIndexOfWatchAdsCount)
                val _tmpLastUpdateMissionTime: Long
                _tmpLastUpdateMissionTime = _cursor.getLong(_cursorIndexOfLastUpdateMissionTime)
                // The arguments are positional, in UserInfo's constructor order; reordering the
                // fields there must be mirrored here.
                _result = UserInfo(_tmpId,_tmpCoins,_tmpThemeId,_tmpLastLoginDate,_tmpDeviceId,_tmpName,
                    _tmpUserId,_tmpEmail,_tmpAvatarUrl,_tmpRank,_tmpWatchAdsCount,_tmpLastUpdateMissionTime)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs even if mapping throws; the statement goes back to RoomSQLiteQuery's pool only
            // after the cursor is closed.
            _cursor.close()
            _statement.release()
        }
    }

    override fun update(userInfo: UserInfo) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The entity goes to the update adapter; the same commit-or-rollback rule as insert
            // applies.
            updateAdapter.handle(userInfo)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
