/*
 * Holds the Room schema migrations from version 2 up to 5, each a Migration whose migrate method
 * runs raw SQL against the database being upgraded. Every statement sits in its own try block, so
 * one failing statement does not stop the ones after it. The 3-to-4 and 4-to-5 steps log the error
 * under the APPLOG tag, while the 2-to-3 step drops it silently.
 */
package app.privarix.dao;

import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {
    /**
     * Creates the effect_info table, then adds an effect_id column to theme_info that takes its
     * default for rows already there.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("CREATE TABLE effect_info (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, object_number INTEGER NOT NULL DEFAULT `0`, effect_key TEXT NOT NULL DEFAULT `CIRCLE_SNOW`, color INTEGER NOT NULL DEFAULT `-1`);");
            } catch (Throwable throwable) {
                Log.i("APPLOG", String.valueOf(throwable));
            }
            try {
                // Still runs if the CREATE above failed, because that error is caught and only
                // logged.
                database.execSQL("ALTER TABLE theme_info ADD COLUMN effect_id INTEGER NOT NULL DEFAULT `0`");
            } catch (Throwable throwable) {
                Log.i("APPLOG", String.valueOf(throwable));
            }
        }
    };


    /**
     * Adds a single table, contact_info, whose theme_id defaults to -1 for rows inserted without
     * one.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("CREATE TABLE contact_info (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, theme_id INTEGER NOT NULL DEFAULT `-1`, name TEXT NOT NULL DEFAULT ``, phone_number TEXT NOT NULL DEFAULT ``);");
            } catch (Throwable throwable) {
                Log.i("APPLOG", String.valueOf(throwable));
            }
        }
    };


    /**
     * Zeroes coins on every user_info row, appends six columns with defaults so existing rows
     * satisfy NOT NULL, and finally creates mission_info.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each statement runs on its own; failures are ignored.
            try {
                // Has no WHERE clause, so every existing user_info row gets coins set to 0.
                database.execSQL("UPDATE user_info SET coins = 0");
            } catch (Throwable throwable) {
            }
            try {
                database.execSQL("ALTER TABLE user_info ADD COLUMN user_id TEXT NOT NULL DEFAULT ``");
            } catch (Throwable throwable) {
            }
            try {
                database.execSQL("ALTER TABLE user_info ADD COLUMN email TEXT NOT NULL DEFAULT ``");
            } catch (Throwable throwable) {
            }
            try {
                database.execSQL("ALTER TABLE user_info ADD COLUMN avatar_url TEXT NOT NULL DEFAULT ``");
            } catch (Throwable throwable) {
            }
            try {
                database.execSQL("ALTER TABLE user_info ADD COLUMN rank INTEGER NOT NULL DEFAULT `0`");
            } catch (Throwable throwable) {
            }
            try {
                database.execSQL("ALTER TABLE user_info ADD COLUMN watch_ads_count INTEGER NOT NULL DEFAULT `0`");
            } catch (Throwable throwable) {
            }
            try {
                database.execSQL("ALTER TABLE user_info ADD COLUMN last_update_mission_time INTEGER NOT NULL DEFAULT `0`");
            } catch (Throwable throwable) {
            }
            try {
                // These columns are the ones MissionDaoImpl reads by name and the mission adapters
                // bind, so renaming one here means changing them too.
                database.execSQL("CREATE TABLE mission_info (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, mission_id INTEGER NOT NULL DEFAULT `-1`, pro_version_require INTEGER NOT NULL DEFAULT `0`, claimed INTEGER NOT NULL DEFAULT `0`, coins INTEGER NOT NULL DEFAULT `0`, content TEXT NOT NULL DEFAULT ``, icon_asset_path TEXT NOT NULL DEFAULT ``, max INTEGER NOT NULL DEFAULT `1`, progress INTEGER NOT NULL DEFAULT `0`, type INTEGER NOT NULL DEFAULT `1`);");
            } catch (Throwable throwable) {
            }
        }
    };

}
