/*
 * Implements the Room database for six tables: user_info, theme_info, call_history, mission_info,
 * contact_info and effect_info. createOpenHelper builds a RoomOpenHelper delegate at schema
 * version 5 that creates, drops, validates and opens the schema, then hands that callback to the
 * configured SQLite helper factory. createInvalidationTracker lists the same six tables so
 * observers hear about writes, and clearAllTables empties them in one transaction. Each DAO is
 * built lazily on its first getter call and receives this database, so all DAOs share one open
 * helper and tracker. Table names, columns and the identity hash must stay consistent across
 * createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables.
 */
package elvilix.colorcall.privarix.database

import app.privarix.dao.CallHistoryDao
import app.privarix.dao.CallHistoryDaoImpl
import app.privarix.dao.ContactDao
import app.privarix.dao.ContactDaoImpl
import app.privarix.dao.EffectDao
import app.privarix.dao.EffectDaoImpl
import app.privarix.dao.MissionDao
import app.privarix.dao.MissionDaoImpl
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeDaoImpl
import app.privarix.dao.UserInfoDao
import app.privarix.dao.UserInfoDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete subclass of AppDatabase; the abstract DAO getters declared there are answered by the
 * lazy fields below.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy synchronizes initialization by default, so concurrent first calls to a getter
   * still yield one DAO instance per database object.
   */
  private val _themeInfoDao: Lazy<ThemeDao> = lazy {
    ThemeDaoImpl(this)
  }

  private val _userInfoDao: Lazy<UserInfoDao> = lazy {
    UserInfoDaoImpl(this)
  }

  private val _callHistoryDao: Lazy<CallHistoryDao> = lazy {
    CallHistoryDaoImpl(this)
  }

  private val _missionInfoDao: Lazy<MissionDao> = lazy {
    MissionDaoImpl(this)
  }

  private val _contactInfoDao: Lazy<ContactDao> = lazy {
    ContactDaoImpl(this)
  }

  private val _effectInfoDao: Lazy<EffectDao> = lazy {
    EffectDaoImpl(this)
  }

  /**
   * The returned helper does not open the file here; the delegate callbacks run when a readable or
   * writable database is first requested from it.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 5 passed to Delegate is the schema version; an older file goes through registered
    // migrations, and dropAllTables runs only on Room's destructive-migration path.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(5) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs for a new file. IF NOT EXISTS keeps a repeat run from failing on tables already
        // present, and AUTOINCREMENT means SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coins` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `last_login_date` INTEGER NOT NULL, `device_id` TEXT NOT NULL, `name` TEXT NOT NULL, `user_id` TEXT NOT NULL, `email` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `rank` INTEGER NOT NULL, `watch_ads_count` INTEGER NOT NULL, `last_update_mission_time` INTEGER NOT NULL)")
        // This column list must match _columnsThemeInfo in onValidateSchema name for name and type
        // for type; changing a column in one place only makes validation fail on the next
        // migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `theme_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `effect_id` INTEGER NOT NULL, `background_type` INTEGER NOT NULL, `image_path` TEXT NOT NULL, `video_path` TEXT NOT NULL, `button_type` INTEGER NOT NULL, `reject_button_path` TEXT NOT NULL, `accept_button_path` TEXT NOT NULL, `flash_enabled` INTEGER NOT NULL, `flash_type` INTEGER NOT NULL, `vibrate_enabled` INTEGER NOT NULL, `vibrate_type` INTEGER NOT NULL, `ringtone_enabled` INTEGER NOT NULL, `ringtone_path` TEXT NOT NULL, `avatar_enabled` INTEGER NOT NULL, `avatar_url` TEXT NOT NULL, `button_animation_type` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `mission_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mission_id` INTEGER NOT NULL, `pro_version_require` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `content` TEXT NOT NULL, `icon_asset_path` TEXT NOT NULL, `max` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `type` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `theme_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `effect_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_number` INTEGER NOT NULL, `effect_key` TEXT NOT NULL, `color` INTEGER NOT NULL)")
        // room_master_table is not an entity table: it is left out of dropAllTables, the
        // invalidation tracker and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity_hash literal is the same string passed as the first hash to RoomOpenHelper
        // below; if they differ, Room's identity check fails when the file is opened. INSERT OR
        // REPLACE on a fixed id keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7345b2673a737fcebd2a54ec72d8e4a6')")
      }

      // Drops only the six entity tables; Room calls createAllTables right after on the
      // destructive path, so all stored rows are lost.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `user_info`")
        db.execSQL("DROP TABLE IF EXISTS `theme_info`")
        db.execSQL("DROP TABLE IF EXISTS `call_history`")
        db.execSQL("DROP TABLE IF EXISTS `mission_info`")
        db.execSQL("DROP TABLE IF EXISTS `contact_info`")
        db.execSQL("DROP TABLE IF EXISTS `effect_info`")
        // Reading mCallbacks into a local makes the null check and the loop see the same list;
        // callbacks are notified in registration order.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables for a new file and only forwards to registered callbacks, so
      // any callback that writes sees the freshly created, empty tables.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before internalInitInvalidationTracker and the user callbacks run, because both
        // may issue queries through this database object.
        mDatabase = db
        // Prepares the invalidation tracker on this connection before user callbacks run, so their
        // writes are already tracked.
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Left empty: nothing in this schema needs preparing before migrations run.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Removes any FTS content-sync triggers left in the file after migrations; the schema has
        // no FTS tables, as the empty shadow-table map in createInvalidationTracker also shows.
        dropFtsSyncTriggers(db)
      }

      // Checks the tables in order user_info, theme_info, call_history, mission_info,
      // contact_info, effect_info and returns at the first mismatch, so a report names only one
      // table even if several differ.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 12 matches the twelve user_info columns; the map is keyed by column name, so a
        // repeated name would overwrite an entry rather than add one.
        val _columnsUserInfo: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(12)
        // Arguments are name, type, notNull and primary-key position: id is position 1, every
        // other column 0, meaning not part of the key. The null default value means no DEFAULT
        // clause is expected in the file.
        _columnsUserInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("coins", TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("theme_id", TableInfo.Column("theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("last_login_date", TableInfo.Column("last_login_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("device_id", TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("watch_ads_count", TableInfo.Column("watch_ads_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("last_update_mission_time", TableInfo.Column("last_update_mission_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign-key and index sets mean the file must have none on this table; an index
        // added by hand would make the comparison fail.
        val _foreignKeysUserInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo,
            _indicesUserInfo)
        // TableInfo.read loads the live columns, foreign keys and indices from the file; equals
        // compares them with the expected description built above.
        val _existingUserInfo: TableInfo = TableInfo.read(db, "user_info")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message prints both descriptions so the differing column can be spotted; Room
          // turns a false result into an exception during open.
          return RoomOpenHelper.ValidationResult(false,
              "user_info(elvilix.colorcall.privarix.database.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo)
        }
        // Capacity 17 matches the seventeen theme_info columns; button_animation_type is TEXT,
        // unlike button_type, flash_type and vibrate_type, which are INTEGER.
        val _columnsThemeInfo: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(17)
        _columnsThemeInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("effect_id", TableInfo.Column("effect_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("background_type", TableInfo.Column("background_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("image_path", TableInfo.Column("image_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("video_path", TableInfo.Column("video_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("button_type", TableInfo.Column("button_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("reject_button_path", TableInfo.Column("reject_button_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("accept_button_path", TableInfo.Column("accept_button_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("flash_enabled", TableInfo.Column("flash_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("flash_type", TableInfo.Column("flash_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("vibrate_enabled", TableInfo.Column("vibrate_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("vibrate_type", TableInfo.Column("vibrate_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("ringtone_enabled", TableInfo.Column("ringtone_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("ringtone_path", TableInfo.Column("ringtone_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("avatar_enabled", TableInfo.Column("avatar_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsThemeInfo.put("button_animation_type", TableInfo.Column("button_animation_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysThemeInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesThemeInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoThemeInfo: TableInfo = TableInfo("theme_info", _columnsThemeInfo,
            _foreignKeysThemeInfo, _indicesThemeInfo)
        val _existingThemeInfo: TableInfo = TableInfo.read(db, "theme_info")
        if (!_infoThemeInfo.equals(_existingThemeInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "theme_info(elvilix.colorcall.privarix.database.ThemeInfo).\n"
                  + " Expected:\n" + _infoThemeInfo + "\n"
                  + " Found:\n" + _existingThemeInfo)
        }
        // call_history uses phoneNumber while contact_info uses phone_number; names are compared
        // exactly, so renaming either needs a migration as well as an edit here and in
        // createAllTables.
        val _columnsCallHistory: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsCallHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCallHistory.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCallHistory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCallHistory.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCallHistory.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCallHistory.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCallHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCallHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCallHistory: TableInfo = TableInfo("call_history", _columnsCallHistory,
            _foreignKeysCallHistory, _indicesCallHistory)
        val _existingCallHistory: TableInfo = TableInfo.read(db, "call_history")
        if (!_infoCallHistory.equals(_existingCallHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "call_history(elvilix.colorcall.privarix.database.CallHistory).\n"
                  + " Expected:\n" + _infoCallHistory + "\n"
                  + " Found:\n" + _existingCallHistory)
        }
        // Capacity 10 for the ten mission_info columns; a column count or type that differs from
        // createAllTables shows up here as a mismatch.
        val _columnsMissionInfo: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        _columnsMissionInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("mission_id", TableInfo.Column("mission_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("pro_version_require", TableInfo.Column("pro_version_require", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("coins", TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("icon_asset_path", TableInfo.Column("icon_asset_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("max", TableInfo.Column("max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("claimed", TableInfo.Column("claimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionInfo.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissionInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMissionInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMissionInfo: TableInfo = TableInfo("mission_info", _columnsMissionInfo,
            _foreignKeysMissionInfo, _indicesMissionInfo)
        val _existingMissionInfo: TableInfo = TableInfo.read(db, "mission_info")
        if (!_infoMissionInfo.equals(_existingMissionInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "mission_info(elvilix.colorcall.privarix.database.MissionInfo).\n"
                  + " Expected:\n" + _infoMissionInfo + "\n"
                  + " Found:\n" + _existingMissionInfo)
        }
        // contact_info and effect_info each have four columns, hence capacity 4 in both maps.
        val _columnsContactInfo: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsContactInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInfo.put("theme_id", TableInfo.Column("theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInfo.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInfo.put("phone_number", TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContactInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesContactInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoContactInfo: TableInfo = TableInfo("contact_info", _columnsContactInfo,
            _foreignKeysContactInfo, _indicesContactInfo)
        val _existingContactInfo: TableInfo = TableInfo.read(db, "contact_info")
        if (!_infoContactInfo.equals(_existingContactInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "contact_info(elvilix.colorcall.privarix.database.ContactInfo).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo)
        }
        // Last table checked; a mismatch here means the five tables before it already matched.
        val _columnsEffectInfo: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsEffectInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEffectInfo.put("object_number", TableInfo.Column("object_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEffectInfo.put("effect_key", TableInfo.Column("effect_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEffectInfo.put("color", TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEffectInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEffectInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEffectInfo: TableInfo = TableInfo("effect_info", _columnsEffectInfo,
            _foreignKeysEffectInfo, _indicesEffectInfo)
        val _existingEffectInfo: TableInfo = TableInfo.read(db, "effect_info")
        if (!_infoEffectInfo.equals(_existingEffectInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "effect_info(elvilix.colorcall.privarix.database.EffectInfo).\n"
                  + " Expected:\n" + _infoEffectInfo + "\n"
                  + " Found:\n" + _existingEffectInfo)
        }
        // Reached only when all six tables match their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "7345b2673a737fcebd2a54ec72d8e4a6", "7b46241cd4841d715cb41568e8d61d67")
    // The helper takes the file name from config.name; a null name gives an in-memory database in
    // SupportSQLiteOpenHelper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder configuration, so a different SQLite implementation can
    // be plugged in without changing this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both maps are empty because there are no FTS shadow tables or views. The listed names are the
   * tables whose writes notify observers; a table left out here would never trigger them.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info", "theme_info",
        "call_history", "mission_info", "contact_info", "effect_info")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM are blocking
    // disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // One transaction makes the six deletes all-or-nothing: if any throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user_info`")
      _db.execSQL("DELETE FROM `theme_info`")
      _db.execSQL("DELETE FROM `call_history`")
      _db.execSQL("DELETE FROM `mission_info`")
      _db.execSQL("DELETE FROM `contact_info`")
      _db.execSQL("DELETE FROM `effect_info`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even after an exception, so the transaction is closed before the checkpoint.
      super.endTransaction()
      // A full WAL checkpoint moves logged changes into the main file so the VACUUM below can
      // reclaim freed pages; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // transaction and endTransaction only closed a nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every DAO maps to an empty list, so no type converters have to be supplied to the builder for
   * any DAO.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(ThemeDao::class.java, emptyList())
    _typeConvertersMap.put(UserInfoDao::class.java, emptyList())
    _typeConvertersMap.put(CallHistoryDao::class.java, emptyList())
    _typeConvertersMap.put(MissionDao::class.java, emptyList())
    _typeConvertersMap.put(ContactDao::class.java, emptyList())
    _typeConvertersMap.put(EffectDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty set: no auto-migration spec classes have to be supplied.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations exist, so an upgrade from an older version depends on migrations given
   * to the builder or on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the same instance on every call after the first, created by its lazy field
   * with this database.
   */
  public override fun getThemeInfoDao(): ThemeDao = _themeInfoDao.value

  public override fun getUserInfoDao(): UserInfoDao = _userInfoDao.value

  public override fun getCallHistoryDao(): CallHistoryDao = _callHistoryDao.value

  public override fun getMissionInfoDao(): MissionDao = _missionInfoDao.value

  public override fun getContactInfoDao(): ContactDao = _contactInfoDao.value

  public override fun getEffectInfoDao(): EffectDao = _effectInfoDao.value
}
