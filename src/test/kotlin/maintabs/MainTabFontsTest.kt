package maintabs

import app.main.MainPagerListener
import host.TestBackend
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Main's tab labels: the selected page's label takes the bold font, the others the medium one. */
@RunWith(RobolectricTestRunner::class)
class MainTabFontsTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun theSelectedTabsLabelTurnsBold() {
        val main = openPage(0)
        val tabs = main.pagerBinding!!
        val bold = main.nunitoBoldFont.value
        assertNotNull(bold)
        assertNotSame(bold, main.nunitoMediumFont)
        assertSame(bold, tabs.titleText.typeface)
        MainPagerListener(main, tabs).onPageScrolled(1, 0f, 0)
        assertSame(bold, tabs.buttonText.typeface)
        assertSame(main.nunitoMediumFont, tabs.titleText.typeface)
    }
}
