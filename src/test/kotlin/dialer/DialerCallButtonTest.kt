package dialer

import android.os.Looper
import app.dialer.pad.DialPadFragment
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import org.koin.core.context.GlobalContext
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import host.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** When the theme's accept image cannot load, the dial pad's call button shows the default accept image. */
@RunWith(RobolectricTestRunner::class)
class DialerCallButtonTest {
    @After fun stop() = stopKoin()

    @Test
    fun aMissingThemeImageFallsBackToTheDefaultAcceptImage() {
        val themes = GlobalContext.get().get<ThemeDao>()
        val users = GlobalContext.get().get<UserInfoDao>()
        waitFor { users.getUserInfo() != null } // the application's default row, written in the background
        users.insert(users.getUserInfo()!!.copy(themeId = themes.insertTheme(ThemeInfo(acceptButtonPath = "/no/such/accept.webp"))))
        val activity = Robolectric.buildActivity(DialerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pad = activity.supportFragmentManager.findFragmentById(R.id.layoutFragment) as DialPadFragment
        val created = { pad.binding.ivCall.drawable?.let { shadowOf(it).createdFromResId } }
        waitFor { created() == R.drawable.ic_accept }
        assertEquals(R.drawable.ic_accept, created())
    }
}
