/*
 * Builds the Room AppDatabase, stored under the name "AppDatabase", from the scope's Context and
 * registers three migrations; the parameters are ignored.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import android.content.Context
import androidx.room.Room
import app.privarix.dao.DatabaseMigrations
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Room chains the migrations, so a version 2 file is upgraded 2→3, 3→4 and then 4→5 when it is
 * opened.
 */
internal val DatabaseSingletonDef = { scope: Scope, _: ParametersHolder ->
    val ctx = scope.get<Context>()
    Room.databaseBuilder(ctx, AppDatabase::class.java, "AppDatabase")
        .allowMainThreadQueries()
        .addMigrations(
            DatabaseMigrations.MIGRATION_2_3,
            DatabaseMigrations.MIGRATION_3_4,
            DatabaseMigrations.MIGRATION_4_5
        )
        .build()
}
