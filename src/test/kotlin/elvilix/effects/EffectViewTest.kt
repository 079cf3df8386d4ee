package elvilix.effects

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.util.SizeF
import app.particle.DropFlake
import effects.EffectSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EffectViewTest {
    // The application starts Koin in this native-graphics sandbox, which MainTabsTest's font test shares.
    @org.junit.After fun stop() = org.koin.core.context.stopKoin()

    /** A rain setting loads its drop asset, tints it, makes one drop per count, and drops fall each frame. */
    @Test
    fun settingTintsLoadsCountAndParticlesFall() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EffectView(activity, null)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        // An asset decoded earlier is reused as is (the encoding itself stays hidden).
        File(activity.filesDir, "decoded").mkdirs()
        activity.assets.open("encoded/rain_drop.png").use { it.copyTo(File(activity.filesDir, "decoded/rain_drop.png").outputStream()) }
        view.key = 1
        view.effectSetting = EffectSetting(6, EffectKey.RAIN, Color.RED)
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), view.paint.colorFilter)

        val end = System.currentTimeMillis() + 10_000
        while (view.objects.size < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(6, view.objects.size)
        val drop = view.objects[0] as DropFlake
        val y = drop.y
        view.draw(Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)))
        assertEquals(y + drop.velocityY, drop.y, 0.001f)
    }

    /** Speeds are in dp of the phone's screen: on a 3x screen a drop falls 30 to 60 px a frame before its factor. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun particleSpeedFollowsTheScreenDensity() {
        val drop = DropFlake(SizeF(400f, 800f), "encoded/rain_drop.png", SizeF(20f, 20f))
        assertTrue(drop.velocityY / drop.factor >= 29.9f)
    }
}
