package elvilix.colorcall.privarix

import app.privarix.dao.UserInfoDao
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's application starts Koin with the app's modules and writes the default user row. */
@RunWith(RobolectricTestRunner::class)
class ColorCallApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsKoinAndWritesTheDefaultUserRow() {
        // Robolectric builds the application class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() is ColorCallApplication)
        val dao = GlobalContext.get().get<UserInfoDao>()
        var user = dao.getUserInfo()
        // The default row is written in the background. Poll up to 50 times at 100 ms (about 5 s)
        // before asserting.
        for (i in 0 until 50) { if (user != null) break; Thread.sleep(100); user = dao.getUserInfo() }
        assertNotNull(user)
    }
}
