package app.privarix.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationsTest {
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    private fun openAt(version: Int): SupportSQLiteDatabase =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                    // The empty callbacks leave the database empty at the given version, so the
                    // migration alone creates contact_info.
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase

    @Test
    fun migrationThreeToFourAddsContactTableWithItsDefaults() {
        val db = openAt(3)
        DatabaseMigrations.MIGRATION_3_4.migrate(db)
        db.execSQL("INSERT INTO contact_info (phone_number) VALUES (?)", arrayOf("555"))
        db.query("SELECT theme_id, name, phone_number FROM contact_info").use {
            it.moveToFirst()
            // Only phone_number is inserted, so theme_id falls back to its default of -1 and name
            // to empty.
            assertEquals(-1, it.getInt(0))
            assertEquals("", it.getString(1))
            assertEquals("555", it.getString(2))
        }
    }
}
