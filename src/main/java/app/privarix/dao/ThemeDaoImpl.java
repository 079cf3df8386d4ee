/*
 * Maps rows of the theme_info table to ThemeInfo objects and back through Room. Writes hand a
 * ThemeInfo to one of three adapters, each call wrapped in its own transaction on the shared
 * database. Reads run a fixed SELECT, look up each column's index once, then copy each row into
 * the ThemeInfo constructor in a fixed argument order. The button_animation_type column is stored
 * as text and converted to a Techniques constant by stringToTechnique, while techniqueToString
 * does the reverse for the same list of names. Every read closes its cursor and releases its
 * pooled statement in a finally block.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import android.database.Cursor;

import com.daimajia.androidanimations.library.Techniques;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Implements ThemeDao with plain synchronous calls, so every method blocks the calling thread
 * until SQLite answers.
 */
public final class ThemeDaoImpl implements ThemeDao {
  /**
   * Database used by every method here and also handed to all three adapters, so they all work
   * against the same connection and transactions.
   */
  public final RoomDatabase __db;

  /**
   * Builds the insert statement used by insertTheme; it is constructed with this DAO as well as
   * the database.
   */
  public final ThemeInfoInsertAdapter __insertionAdapterOfThemeInfo;

  /**
   * Runs the delete statement used by deleteTheme; unlike the other two adapters, it takes only
   * the database.
   */
  public final ThemeInfoDeleteAdapter __deletionAdapterOfThemeInfo;

  /**
   * Runs the update statement used by updateTheme; like the insert adapter, it receives this DAO
   * too.
   */
  public final ThemeInfoUpdateAdapter __updateAdapterOfThemeInfo;

  /**
   * All four fields are final and set here, so the adapters exist before any DAO method can run.
   */
  public ThemeDaoImpl(AppDatabase __db) {
    this.__db = __db;
    // Passing this before the constructor finishes is allowed because the adapter only stores the
    // reference; it must not call back into fields assigned below it.
    this.__insertionAdapterOfThemeInfo = new ThemeInfoInsertAdapter(this,__db);
    this.__deletionAdapterOfThemeInfo = new ThemeInfoDeleteAdapter(__db);
    this.__updateAdapterOfThemeInfo = new ThemeInfoUpdateAdapter(this,__db);
  }

  /**
   * The finally block runs endTransaction() whether the insert returns or throws, while setTransactionSuccessful()
   * is reached only after it returns normally.
   */
  @Override
  public long insertTheme(ThemeInfo theme) {
    // the adapter call runs inside a database transaction
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the try means a failure in beginTransaction skips the
    // finally, so endTransaction is never called for a transaction that was never opened.
    __db.beginTransaction();
    try {
      // Returns the id that SQLite assigned to the inserted row, which a caller can later pass to
      // getThemeById.
      final long _result = __insertionAdapterOfThemeInfo.insertAndReturnId(theme);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without a prior setTransactionSuccessful, endTransaction rolls back, so an insert that
      // threw leaves no partial row.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the given theme inside its own transaction; a theme whose row is
   * already gone matches nothing, and the call still returns normally.
   */
  @Override
  public void deleteTheme(ThemeInfo theme) {
    // the adapter call runs inside a database transaction
    __db.assertNotSuspendingTransaction();
    // Same begin, mark successful, end pattern as insertTheme, so an exception inside handle rolls
    // the delete back.
    __db.beginTransaction();
    try {
      // handle binds the theme to the adapter's statement and executes it; the affected-row count
      // it produces is not returned to the caller here.
      __deletionAdapterOfThemeInfo.handle(theme);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths, so the database is never left holding an open
      // transaction after this method.
      __db.endTransaction();
    }
  }

  /**
   * Writes the theme's current field values over its stored row; as with delete, a theme with no
   * matching row changes nothing.
   */
  @Override
  public void updateTheme(ThemeInfo theme) {
    // the adapter call runs inside a database transaction
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binding and executing both happen inside the transaction opened just above, so a failure
      // while binding also rolls back.
      __updateAdapterOfThemeInfo.handle(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every theme row as a new list; an empty table gives an empty list, never null.
   */
  @Override
  public ArrayList<ThemeInfo> getAllThemes() {
    // Selecting all columns means the column lookups below must find each name in the result, or
    // the method throws before reading any row.
    final String _sql = "select * from theme_info";
    // Acquires a pooled statement with zero bind slots, because this query has no placeholders; it
    // must be released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction opened here, so it sees whatever rows are committed
    // at that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, before the loop, and getColumnIndexOrThrow throws if a
      // name is missing instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
      final int _cursorIndexOfRejectButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_button_path");
      final int _cursorIndexOfAcceptButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_button_path");
      final int _cursorIndexOfFlashEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_enabled");
      final int _cursorIndexOfFlashType = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_type");
      final int _cursorIndexOfVibrateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_enabled");
      final int _cursorIndexOfVibrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_type");
      final int _cursorIndexOfRingtoneEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_enabled");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_path");
      final int _cursorIndexOfAvatarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_enabled");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfButtonAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_animation_type");
      // Sizing the list with getCount avoids regrowth; for example, a cursor with 12 rows
      // allocates room for exactly 12 items.
      final ArrayList<ThemeInfo> _result = new ArrayList<ThemeInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists; an empty result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final ThemeInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final int _tmpBackgroundType;
        _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
        final String _tmpImagePath;
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // rather than whatever getString would produce.
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final int _tmpButtonType;
        // Numeric columns are read without a null check; getInt on a NULL column yields 0 on the
        // standard Android SQLite cursor.
        _tmpButtonType = _cursor.getInt(_cursorIndexOfButtonType);
        final String _tmpRejectButtonPath;
        if (_cursor.isNull(_cursorIndexOfRejectButtonPath)) {
          _tmpRejectButtonPath = null;
        } else {
          _tmpRejectButtonPath = _cursor.getString(_cursorIndexOfRejectButtonPath);
        }
        final String _tmpAcceptButtonPath;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonPath)) {
          _tmpAcceptButtonPath = null;
        } else {
          _tmpAcceptButtonPath = _cursor.getString(_cursorIndexOfAcceptButtonPath);
        }
        final boolean _tmpFlashEnabled;
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer and any nonzero value is
        // true, e.g. 0 gives false while 1 or 2 give true.
        _tmp = _cursor.getInt(_cursorIndexOfFlashEnabled);
        _tmpFlashEnabled = _tmp != 0;
        final int _tmpFlashType;
        _tmpFlashType = _cursor.getInt(_cursorIndexOfFlashType);
        final boolean _tmpVibrateEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVibrateEnabled);
        _tmpVibrateEnabled = _tmp_1 != 0;
        final int _tmpVibrateType;
        _tmpVibrateType = _cursor.getInt(_cursorIndexOfVibrateType);
        final boolean _tmpRingtoneEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRingtoneEnabled);
        _tmpRingtoneEnabled = _tmp_2 != 0;
        final String _tmpRingtonePath;
        if (_cursor.isNull(_cursorIndexOfRingtonePath)) {
          _tmpRingtonePath = null;
        } else {
          _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        }
        final boolean _tmpAvatarEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvatarEnabled);
        _tmpAvatarEnabled = _tmp_3 != 0;
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final Techniques _tmpButtonAnimationType;
        // Unlike the other text columns, this one is passed straight to stringToTechnique, which
        // turns null into null and throws for any text it does not list; a stored "fadein" in
        // lowercase would abort the whole query.
        _tmpButtonAnimationType = stringToTechnique(_cursor.getString(_cursorIndexOfButtonAnimationType));
        // Arguments are positional and must stay in the constructor's order; swapping two values
        // of the same type, such as flash_type and vibrate_type, would compile and silently mix
        // the fields.
        _item = new ThemeInfo(_tmpId,_tmpEffectId,_tmpBackgroundType,_tmpImagePath,_tmpVideoPath,_tmpButtonType,_tmpRejectButtonPath,_tmpAcceptButtonPath,_tmpFlashEnabled,_tmpFlashType,_tmpVibrateEnabled,_tmpVibrateType,_tmpRingtoneEnabled,_tmpRingtonePath,_tmpAvatarEnabled,_tmpAvatarUrl,_tmpButtonAnimationType);
        _result.add(_item);
      }
      // Returning from inside the try still runs the finally, so the cursor is closed after the
      // list is fully built.
      return _result;
    } finally {
      // Closing the cursor frees its window of row data; the returned ThemeInfo objects do not
      // depend on it.
      _cursor.close();
      // Returns the statement to Room's shared pool; it must not be used after this line, since
      // another query may reuse it.
      _statement.release();
    }
  }

  /**
   * Converts a Techniques constant into the text form stored in button_animation_type; each listed
   * constant maps to its own name, e.g. Techniques.Tada gives "Tada".
   */
  public static String techniqueToString(final ThemeDaoImpl dao, final Techniques _value) {
    final String _result;
    // The null check must come first, because a switch on a null enum throws NullPointerException;
    // a null animation is therefore stored as SQL NULL.
    if (_value == null) {
      _result = null;
    } else {
      // Each case writes the constant's exact name, matching the strings stringToTechnique
      // accepts, so a value written here reads back as the same constant.
      switch (_value) {
        case DropOut: {
          _result = "DropOut";
          break;
        }

        case Landing: {
          _result = "Landing";
          break;
        }

        case TakingOff: {
          _result = "TakingOff";
          break;
        }

        case Flash: {
          _result = "Flash";
          break;
        }

        case Pulse: {
          _result = "Pulse";
          break;
        }

        case RubberBand: {
          _result = "RubberBand";
          break;
        }

        case Shake: {
          _result = "Shake";
          break;
        }

        case Swing: {
          _result = "Swing";
          break;
        }

        case Wobble: {
          _result = "Wobble";
          break;
        }

        case Bounce: {
          _result = "Bounce";
          break;
        }

        case Tada: {
          _result = "Tada";
          break;
        }

        case StandUp: {
          _result = "StandUp";
          break;
        }

        case Wave: {
          _result = "Wave";
          break;
        }

        case Hinge: {
          _result = "Hinge";
          break;
        }

        case RollIn: {
          _result = "RollIn";
          break;
        }

        case RollOut: {
          _result = "RollOut";
          break;
        }

        case BounceIn: {
          _result = "BounceIn";
          break;
        }

        case BounceInDown: {
          _result = "BounceInDown";
          break;
        }

        case BounceInLeft: {
          _result = "BounceInLeft";
          break;
        }

        case BounceInRight: {
          _result = "BounceInRight";
          break;
        }

        case BounceInUp: {
          _result = "BounceInUp";
          break;
        }

        case FadeIn: {
          _result = "FadeIn";
          break;
        }

        case FadeInUp: {
          _result = "FadeInUp";
          break;
        }

        case FadeInDown: {
          _result = "FadeInDown";
          break;
        }

        case FadeInLeft: {
          _result = "FadeInLeft";
          break;
        }

        case FadeInRight: {
          _result = "FadeInRight";
          break;
        }

        case FadeOut: {
          _result = "FadeOut";
          break;
        }

        case FadeOutDown: {
          _result = "FadeOutDown";
          break;
        }

        case FadeOutLeft: {
          _result = "FadeOutLeft";
          break;
        }

        case FadeOutRight: {
          _result = "FadeOutRight";
          break;
        }

        case FadeOutUp: {
          _result = "FadeOutUp";
          break;
        }

        case FlipInX: {
          _result = "FlipInX";
          break;
        }

        case FlipOutX: {
          _result = "FlipOutX";
          break;
        }

        case FlipInY: {
          _result = "FlipInY";
          break;
        }

        case FlipOutY: {
          _result = "FlipOutY";
          break;
        }

        case RotateIn: {
          _result = "RotateIn";
          break;
        }

        case RotateInDownLeft: {
          _result = "RotateInDownLeft";
          break;
        }

        case RotateInDownRight: {
          _result = "RotateInDownRight";
          break;
        }

        case RotateInUpLeft: {
          _result = "RotateInUpLeft";
          break;
        }

        case RotateInUpRight: {
          _result = "RotateInUpRight";
          break;
        }

        case RotateOut: {
          _result = "RotateOut";
          break;
        }

        case RotateOutDownLeft: {
          _result = "RotateOutDownLeft";
          break;
        }

        case RotateOutDownRight: {
          _result = "RotateOutDownRight";
          break;
        }

        case RotateOutUpLeft: {
          _result = "RotateOutUpLeft";
          break;
        }

        case RotateOutUpRight: {
          _result = "RotateOutUpRight";
          break;
        }

        case SlideInLeft: {
          _result = "SlideInLeft";
          break;
        }

        case SlideInRight: {
          _result = "SlideInRight";
          break;
        }

        case SlideInUp: {
          _result = "SlideInUp";
          break;
        }

        case SlideInDown: {
          _result = "SlideInDown";
          break;
        }

        case SlideOutLeft: {
          _result = "SlideOutLeft";
          break;
        }

        case SlideOutRight: {
          _result = "SlideOutRight";
          break;
        }

        case SlideOutUp: {
          _result = "SlideOutUp";
          break;
        }

        case SlideOutDown: {
          _result = "SlideOutDown";
          break;
        }

        case ZoomIn: {
          _result = "ZoomIn";
          break;
        }

        case ZoomInDown: {
          _result = "ZoomInDown";
          break;
        }

        case ZoomInLeft: {
          _result = "ZoomInLeft";
          break;
        }

        case ZoomInRight: {
          _result = "ZoomInRight";
          break;
        }

        case ZoomInUp: {
          _result = "ZoomInUp";
          break;
        }

        case ZoomOut: {
          _result = "ZoomOut";
          break;
        }

        case ZoomOutDown: {
          _result = "ZoomOutDown";
          break;
        }

        case ZoomOutLeft: {
          _result = "ZoomOutLeft";
          break;
        }

        case ZoomOutRight: {
          _result = "ZoomOutRight";
          break;
        }

        case ZoomOutUp: {
          _result = "ZoomOutUp";
          break;
        }

        // Reached by any Techniques constant not listed above, which makes the conversion fail
        // loudly with IllegalArgumentException instead of storing a name that could not be read
        // back.
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
    // _result is final and assigned exactly once on every non-throwing path, which the compiler
    // checks across all the cases.
    return _result;
  }

  /**
   * Converts stored text back to a Techniques constant; the match is exact and case-sensitive, so
   * "Tada" gives Techniques.Tada but "tada" throws.
   */
  public static Techniques stringToTechnique(final String _value) {
    final Techniques _result;
    // A switch on a null String throws NullPointerException, so the null check keeps a null input
    // as a null result instead of an exception.
    if (_value == null) {
      _result = null;
    } else {
      // The names listed here are the same ones techniqueToString produces, so round-tripping any
      // listed constant through both methods returns that constant.
      switch (_value) {
        case "DropOut": {
          _result = Techniques.DropOut;
          break;
        }

        case "Landing": {
          _result = Techniques.Landing;
          break;
        }

        case "TakingOff": {
          _result = Techniques.TakingOff;
          break;
        }

        case "Flash": {
          _result = Techniques.Flash;
          break;
        }

        case "Pulse": {
          _result = Techniques.Pulse;
          break;
        }

        case "RubberBand": {
          _result = Techniques.RubberBand;
          break;
        }

        case "Shake": {
          _result = Techniques.Shake;
          break;
        }

        case "Swing": {
          _result = Techniques.Swing;
          break;
        }

        case "Wobble": {
          _result = Techniques.Wobble;
          break;
        }

        case "Bounce": {
          _result = Techniques.Bounce;
          break;
        }

        case "Tada": {
          _result = Techniques.Tada;
          break;
        }

        case "StandUp": {
          _result = Techniques.StandUp;
          break;
        }

        case "Wave": {
          _result = Techniques.Wave;
          break;
        }

        case "Hinge": {
          _result = Techniques.Hinge;
          break;
        }

        case "RollIn": {
          _result = Techniques.RollIn;
          break;
        }

        case "RollOut": {
          _result = Techniques.RollOut;
          break;
        }

        case "BounceIn": {
          _result = Techniques.BounceIn;
          break;
        }

        case "BounceInDown": {
          _result = Techniques.BounceInDown;
          break;
        }

        case "BounceInLeft": {
          _result = Techniques.BounceInLeft;
          break;
        }

        case "BounceInRight": {
          _result = Techniques.BounceInRight;
          break;
        }

        case "BounceInUp": {
          _result = Techniques.BounceInUp;
          break;
        }

        case "FadeIn": {
          _result = Techniques.FadeIn;
          break;
        }

        case "FadeInUp": {
          _result = Techniques.FadeInUp;
          break;
        }

        case "FadeInDown": {
          _result = Techniques.FadeInDown;
          break;
        }

        case "FadeInLeft": {
          _result = Techniques.FadeInLeft;
          break;
        }

        case "FadeInRight": {
          _result = Techniques.FadeInRight;
          break;
        }

        case "FadeOut": {
          _result = Techniques.FadeOut;
          break;
        }

        case "FadeOutDown": {
          _result = Techniques.FadeOutDown;
          break;
        }

        case "FadeOutLeft": {
          _result = Techniques.FadeOutLeft;
          break;
        }

        case "FadeOutRight": {
          _result = Techniques.FadeOutRight;
          break;
        }

        case "FadeOutUp": {
          _result = Techniques.FadeOutUp;
          break;
        }

        case "FlipInX": {
          _result = Techniques.FlipInX;
          break;
        }

        case "FlipOutX": {
          _result = Techniques.FlipOutX;
          break;
        }

        case "FlipInY": {
          _result = Techniques.FlipInY;
          break;
        }

        case "FlipOutY": {
          _result = Techniques.FlipOutY;
          break;
        }

        case "RotateIn": {
          _result = Techniques.RotateIn;
          break;
        }

        case "RotateInDownLeft": {
          _result = Techniques.RotateInDownLeft;
          break;
        }

        case "RotateInDownRight": {
          _result = Techniques.RotateInDownRight;
          break;
        }

        case "RotateInUpLeft": {
          _result = Techniques.RotateInUpLeft;
          break;
        }

        case "RotateInUpRight": {
          _result = Techniques.RotateInUpRight;
          break;
        }

        case "RotateOut": {
          _result = Techniques.RotateOut;
          break;
        }

        case "RotateOutDownLeft": {
          _result = Techniques.RotateOutDownLeft;
          break;
        }

        case "RotateOutDownRight": {
          _result = Techniques.RotateOutDownRight;
          break;
        }

        case "RotateOutUpLeft": {
          _result = Techniques.RotateOutUpLeft;
          break;
        }

        case "RotateOutUpRight": {
          _result = Techniques.RotateOutUpRight;
          break;
        }

        case "SlideInLeft": {
          _result = Techniques.SlideInLeft;
          break;
        }

        case "SlideInRight": {
          _result = Techniques.SlideInRight;
          break;
        }

        case "SlideInUp": {
          _result = Techniques.SlideInUp;
          break;
        }

        case "SlideInDown": {
          _result = Techniques.SlideInDown;
          break;
        }

        case "SlideOutLeft": {
          _result = Techniques.SlideOutLeft;
          break;
        }

        case "SlideOutRight": {
          _result = Techniques.SlideOutRight;
          break;
        }

        case "SlideOutUp": {
          _result = Techniques.SlideOutUp;
          break;
        }

        case "SlideOutDown": {
          _result = Techniques.SlideOutDown;
          break;
        }

        case "ZoomIn": {
          _result = Techniques.ZoomIn;
          break;
        }

        case "ZoomInDown": {
          _result = Techniques.ZoomInDown;
          break;
        }

        case "ZoomInLeft": {
          _result = Techniques.ZoomInLeft;
          break;
        }

        case "ZoomInRight": {
          _result = Techniques.ZoomInRight;
          break;
        }

        case "ZoomInUp": {
          _result = Techniques.ZoomInUp;
          break;
        }

        case "ZoomOut": {
          _result = Techniques.ZoomOut;
          break;
        }

        case "ZoomOutDown": {
          _result = Techniques.ZoomOutDown;
          break;
        }

        case "ZoomOutLeft": {
          _result = Techniques.ZoomOutLeft;
          break;
        }

        case "ZoomOutRight": {
          _result = Techniques.ZoomOutRight;
          break;
        }

        case "ZoomOutUp": {
          _result = Techniques.ZoomOutUp;
          break;
        }

        // Any text outside the list, including an empty string, ends here and throws
        // IllegalArgumentException; during a read this propagates out of the DAO method, and the
        // cursor is still closed by its finally.
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
    // Returned to getAllThemes, getThemeById, getThemeByKey and getThemeByType, which each pass it
    // as the last ThemeInfo constructor argument.
    return _result;
  }

  /**
   * Looks up one theme by its id column and returns null when no row has that id.
   */
  @Override
  public ThemeInfo getThemeById(long themeId) {
    final String _sql = "select * from theme_info where id = ?";
    // Acquires a statement with one bind slot for the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0, following SQLite's numbering of placeholders.
    _statement.bindLong(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    // Reads the same columns as getAllThemes, but only the first row is converted below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
      final int _cursorIndexOfRejectButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_button_path");
      final int _cursorIndexOfAcceptButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_button_path");
      final int _cursorIndexOfFlashEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_enabled");
      final int _cursorIndexOfFlashType = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_type");
      final int _cursorIndexOfVibrateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_enabled");
      final int _cursorIndexOfVibrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_type");
      final int _cursorIndexOfRingtoneEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_enabled");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_path");
      final int _cursorIndexOfAvatarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_enabled");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfButtonAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_animation_type");
      final ThemeInfo _result;
      // moveToFirst returns false on an empty result, which selects the null branch; if several
      // rows matched, only the first is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final int _tmpBackgroundType;
        _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final int _tmpButtonType;
        _tmpButtonType = _cursor.getInt(_cursorIndexOfButtonType);
        final String _tmpRejectButtonPath;
        if (_cursor.isNull(_cursorIndexOfRejectButtonPath)) {
          _tmpRejectButtonPath = null;
        } else {
          _tmpRejectButtonPath = _cursor.getString(_cursorIndexOfRejectButtonPath);
        }
        final String _tmpAcceptButtonPath;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonPath)) {
          _tmpAcceptButtonPath = null;
        } else {
          _tmpAcceptButtonPath = _cursor.getString(_cursorIndexOfAcceptButtonPath);
        }
        final boolean _tmpFlashEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlashEnabled);
        _tmpFlashEnabled = _tmp != 0;
        final int _tmpFlashType;
        _tmpFlashType = _cursor.getInt(_cursorIndexOfFlashType);
        final boolean _tmpVibrateEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVibrateEnabled);
        _tmpVibrateEnabled = _tmp_1 != 0;
        final int _tmpVibrateType;
        _tmpVibrateType = _cursor.getInt(_cursorIndexOfVibrateType);
        final boolean _tmpRingtoneEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRingtoneEnabled);
        _tmpRingtoneEnabled = _tmp_2 != 0;
        final String _tmpRingtonePath;
        if (_cursor.isNull(_cursorIndexOfRingtonePath)) {
          _tmpRingtonePath = null;
        } else {
          _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        }
        final boolean _tmpAvatarEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvatarEnabled);
        _tmpAvatarEnabled = _tmp_3 != 0;
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final Techniques _tmpButtonAnimationType;
        // Same conversion as in getAllThemes, so an unknown stored animation name throws here as
        // well, rather than yielding a theme with no animation.
        _tmpButtonAnimationType = stringToTechnique(_cursor.getString(_cursorIndexOfButtonAnimationType));
        _result = new ThemeInfo(_tmpId,_tmpEffectId,_tmpBackgroundType,_tmpImagePath,_tmpVideoPath,_tmpButtonType,_tmpRejectButtonPath,_tmpAcceptButtonPath,_tmpFlashEnabled,_tmpFlashType,_tmpVibrateEnabled,_tmpVibrateType,_tmpRingtoneEnabled,_tmpRingtonePath,_tmpAvatarEnabled,_tmpAvatarUrl,_tmpButtonAnimationType);
      } else {
        // Callers must handle null, since a missing id is reported this way and not by an
        // exception.
        _result = null;
      }
      // The finally below still runs after this return, so the statement goes back to the pool
      // even when a theme is found.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on the video_path column and returns the first matching theme, or null when none
   * match.
   */
  @Override
  public ThemeInfo getThemeByKey(String searchVideoPath) {
    final String _sql = "select * from theme_info where video_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Room's statement needs bindNull for a null argument, but in SQL "video_path = NULL" is never
    // true, so a null search always returns null rather than finding rows with no video path.
    if (searchVideoPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The comparison is an exact text match, so paths that differ only in case or a trailing
      // slash do not match.
      _statement.bindString(_argIndex, searchVideoPath);
    }
    __db.assertNotSuspendingTransaction();
    // Query execution and row mapping follow the same steps as getThemeById, with only the WHERE
    // column differing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
      final int _cursorIndexOfRejectButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_button_path");
      final int _cursorIndexOfAcceptButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_button_path");
      final int _cursorIndexOfFlashEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_enabled");
      final int _cursorIndexOfFlashType = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_type");
      final int _cursorIndexOfVibrateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_enabled");
      final int _cursorIndexOfVibrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_type");
      final int _cursorIndexOfRingtoneEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_enabled");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_path");
      final int _cursorIndexOfAvatarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_enabled");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfButtonAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_animation_type");
      final ThemeInfo _result;
      // With no row matching the path, this is false and the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final int _tmpBackgroundType;
        _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final int _tmpButtonType;
        _tmpButtonType = _cursor.getInt(_cursorIndexOfButtonType);
        final String _tmpRejectButtonPath;
        if (_cursor.isNull(_cursorIndexOfRejectButtonPath)) {
          _tmpRejectButtonPath = null;
        } else {
          _tmpRejectButtonPath = _cursor.getString(_cursorIndexOfRejectButtonPath);
        }
        final String _tmpAcceptButtonPath;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonPath)) {
          _tmpAcceptButtonPath = null;
        } else {
          _tmpAcceptButtonPath = _cursor.getString(_cursorIndexOfAcceptButtonPath);
        }
        final boolean _tmpFlashEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlashEnabled);
        _tmpFlashEnabled = _tmp != 0;
        final int _tmpFlashType;
        _tmpFlashType = _cursor.getInt(_cursorIndexOfFlashType);
        final boolean _tmpVibrateEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVibrateEnabled);
        _tmpVibrateEnabled = _tmp_1 != 0;
        final int _tmpVibrateType;
        _tmpVibrateType = _cursor.getInt(_cursorIndexOfVibrateType);
        final boolean _tmpRingtoneEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRingtoneEnabled);
        _tmpRingtoneEnabled = _tmp_2 != 0;
        final String _tmpRingtonePath;
        if (_cursor.isNull(_cursorIndexOfRingtonePath)) {
          _tmpRingtonePath = null;
        } else {
          _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        }
        final boolean _tmpAvatarEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvatarEnabled);
        _tmpAvatarEnabled = _tmp_3 != 0;
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final Techniques _tmpButtonAnimationType;
        // A matching row whose button_animation_type holds unlisted text throws here instead of
        // returning the theme.
        _tmpButtonAnimationType = stringToTechnique(_cursor.getString(_cursorIndexOfButtonAnimationType));
        _result = new ThemeInfo(_tmpId,_tmpEffectId,_tmpBackgroundType,_tmpImagePath,_tmpVideoPath,_tmpButtonType,_tmpRejectButtonPath,_tmpAcceptButtonPath,_tmpFlashEnabled,_tmpFlashType,_tmpVibrateEnabled,_tmpVibrateType,_tmpRingtoneEnabled,_tmpRingtonePath,_tmpAvatarEnabled,_tmpAvatarUrl,_tmpButtonAnimationType);
      } else {
        // A null result covers both a path that matches no row and a null search argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing keeps the same cleanup order used by every read in this class.
      _statement.release();
    }
  }

  /**
   * Matches on the image_path column and, like getThemeByKey, returns the first matching theme or
   * null.
   */
  @Override
  public ThemeInfo getThemeByType(String searchImagePath) {
    final String _sql = "select * from theme_info where image_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with video_path, a null argument is bound as NULL, and "image_path = NULL" matches no
    // row, so the result is then always null.
    if (searchImagePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Exact, case-sensitive text comparison against the stored image path.
      _statement.bindString(_argIndex, searchImagePath);
    }
    __db.assertNotSuspendingTransaction();
    // Reads the full column set so the result can be built with the same constructor call as the
    // other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
      final int _cursorIndexOfButtonType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_type");
      final int _cursorIndexOfRejectButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_button_path");
      final int _cursorIndexOfAcceptButtonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_button_path");
      final int _cursorIndexOfFlashEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_enabled");
      final int _cursorIndexOfFlashType = CursorUtil.getColumnIndexOrThrow(_cursor, "flash_type");
      final int _cursorIndexOfVibrateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_enabled");
      final int _cursorIndexOfVibrateType = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate_type");
      final int _cursorIndexOfRingtoneEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_enabled");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtone_path");
      final int _cursorIndexOfAvatarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_enabled");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfButtonAnimationType = CursorUtil.getColumnIndexOrThrow(_cursor, "button_animation_type");
      final ThemeInfo _result;
      // Only the first matching row is used; any further rows with the same image path are
      // ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final int _tmpBackgroundType;
        _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final int _tmpButtonType;
        _tmpButtonType = _cursor.getInt(_cursorIndexOfButtonType);
        final String _tmpRejectButtonPath;
        if (_cursor.isNull(_cursorIndexOfRejectButtonPath)) {
          _tmpRejectButtonPath = null;
        } else {
          _tmpRejectButtonPath = _cursor.getString(_cursorIndexOfRejectButtonPath);
        }
        final String _tmpAcceptButtonPath;
        if (_cursor.isNull(_cursorIndexOfAcceptButtonPath)) {
          _tmpAcceptButtonPath = null;
        } else {
          _tmpAcceptButtonPath = _cursor.getString(_cursorIndexOfAcceptButtonPath);
        }
        final boolean _tmpFlashEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFlashEnabled);
        _tmpFlashEnabled = _tmp != 0;
        final int _tmpFlashType;
        _tmpFlashType = _cursor.getInt(_cursorIndexOfFlashType);
        final boolean _tmpVibrateEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVibrateEnabled);
        _tmpVibrateEnabled = _tmp_1 != 0;
        final int _tmpVibrateType;
        _tmpVibrateType = _cursor.getInt(_cursorIndexOfVibrateType);
        final boolean _tmpRingtoneEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRingtoneEnabled);
        _tmpRingtoneEnabled = _tmp_2 != 0;
        final String _tmpRingtonePath;
        if (_cursor.isNull(_cursorIndexOfRingtonePath)) {
          _tmpRingtonePath = null;
        } else {
          _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        }
        final boolean _tmpAvatarEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvatarEnabled);
        _tmpAvatarEnabled = _tmp_3 != 0;
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final Techniques _tmpButtonAnimationType;
        // Same text-to-constant step as the other reads, throwing for an unlisted stored name.
        _tmpButtonAnimationType = stringToTechnique(_cursor.getString(_cursorIndexOfButtonAnimationType));
        _result = new ThemeInfo(_tmpId,_tmpEffectId,_tmpBackgroundType,_tmpImagePath,_tmpVideoPath,_tmpButtonType,_tmpRejectButtonPath,_tmpAcceptButtonPath,_tmpFlashEnabled,_tmpFlashType,_tmpVibrateEnabled,_tmpVibrateType,_tmpRingtoneEnabled,_tmpRingtonePath,_tmpAvatarEnabled,_tmpAvatarUrl,_tmpButtonAnimationType);
      } else {
        // Returned when no theme has this image path.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to the pool after the cursor is closed, on both the found and
      // not-found paths.
      _statement.release();
    }
  }
}
