package introduce

import android.os.Looper
import app.binding.AbstractEffectBinding
import app.binding.EffectIntroduceBinding
import app.core.getPrefBoolean
import app.ui.BindingFragment
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EffectIntroduceTest {
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    private fun page(activity: EffectIntroduceActivity, index: Int) =
        (activity.supportFragmentManager.findFragmentByTag("f$index") as BindingFragment<*>).binding

    @Test
    fun thePagesLeadToTheFlagAndResult109() {
        val activity = Robolectric.buildActivity(EffectIntroduceActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.getPrefBoolean("pref_key_effect_introduce_success", false))

        (page(activity, 0) as EffectIntroduceBinding).titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.binding.pager.currentItem)

        (page(activity, 1) as AbstractEffectBinding).tbStart.performClick()
        assertTrue(activity.getPrefBoolean("pref_key_effect_introduce_success", false))
        assertEquals(109, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
