package app.privarix.dao

import app.di.AppDatabaseDefinition
import app.di.AppDatabaseQueryProvider
import app.di.AppDatabaseRoomProvider
import app.di.DatabaseSingletonDef
import com.daimajia.androidanimations.library.Techniques
import elvilix.colorcall.privarix.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAOs as the app's DI definitions open them: Room file "AppDatabase" with the app's migrations. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseDaoTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Stops any Koin the test application started, so this module is the only one.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<AppDatabase>(definition = DatabaseSingletonDef)
                // Each DAO comes from the app's own definitions, so this checks the wiring as well
                // as the queries.
                single<ThemeDao>(definition = AppDatabaseRoomProvider)
                single<UserInfoDao>(definition = AppDatabaseQueryProvider)
                // This definition is a class, so it is instantiated, invoked and cast.
                single<CallHistoryDao> { AppDatabaseDefinition()(this, it) as CallHistoryDao }
            })
        }.koin
    }

    @After
    fun stop() {
        // The database is closed before Koin stops, while Koin can still hand it out.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun themeIsSavedAndReadBackAndUserRowIsUpdated() {
        val themes = koin.get<ThemeDao>()
        // insertTheme returns the new row's id, which is used to read the row back.
        val id = themes.insertTheme(ThemeInfo(imagePath = "bg.jpg", flashType = 5, buttonAnimationType = Techniques.Tada))
        val read = themes.getThemeById(id)
        assertEquals(ThemeInfo(id = id, imagePath = "bg.jpg", flashType = 5, buttonAnimationType = Techniques.Tada), read)
        // getThemeByType matches on imagePath here.
        assertEquals(read, themes.getThemeByType("bg.jpg"))
        assertNull(themes.getThemeByType("other.jpg"))

        val users = koin.get<UserInfoDao>()
        users.insert(UserInfo(name = "Ann", coins = 5))
        // update rewrites the row that was read back, so both changed fields must persist.
        users.update(users.userInfo!!.apply { coins = 30; email = "ann@example.org" })
        assertEquals(30, users.userInfo!!.coins)
        assertEquals("ann@example.org", users.userInfo!!.email)
    }

    @Test
    fun callsByNumberKeepOnlyThatNumberNewestFirst() {
        val calls = koin.get<CallHistoryDao>()
        calls.insertAll(listOf(CallHistory(phoneNumber = "555", date = 1), CallHistory(phoneNumber = "777", date = 3), CallHistory(phoneNumber = "555", date = 2)))
        // Only the rows for 555 come back, with date 2 before date 1.
        assertEquals(listOf(2L, 1L), calls.getCallsByNumber("555").map { (it as CallHistory).date })
        assertEquals(3, calls.allCallHistory.size)
    }
}
