package bindings

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.binding.SettingsBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import elvilix.colorcall.privarix.DataBinderMapperImpl
import elvilix.colorcall.privarix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import photos.PhotoInfo
import telrera.SettingsListener

/** Every layout the app's binder mapper names inflates, in a screen's themed context, to its binding. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @After fun stop() = stopKoin()

    /** A screen's context, themed as the app's screens are. */
    private fun screen() = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.create().get()

    @Test
    fun everyMappedLayoutInflatesToABinding() {
        val activity = screen()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Keyed by resource entry name, with the lookup index as the value.
        val names = (0 until lookup.size()).associateBy { activity.resources.getResourceEntryName(lookup.keyAt(it)) }
        val failed = names.mapNotNull { (name, i) ->
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), lookup.keyAt(i), null, false) }
                .fold({ if (it == null) "$name: no binding" else null }, { "$name: " + generateSequence(it) { e -> e.cause }.joinToString(" <- ") })
        }
        // Adding or removing a mapped layout changes this count.
        assertEquals(105, names.size)
        // Comparing with an empty string puts every failing layout in the assertion message.
        assertEquals("", failed.joinToString("\n"))
    }

    @Test
    fun avatarSheetsRowAsksItsHostToRetry() {
        val activity = screen()
        var retried = 0
        val host = object : SettingsListener {
            override fun onPhotoSelected(photoInfo: PhotoInfo) {}
            override fun showAvatar(avatarUrl: String, isOnline: Boolean) {}
            override fun onRetryRequested() { retried++ }
        }
        val sheet = DataBindingUtil.inflate<SettingsBinding>(LayoutInflater.from(activity), R.layout.bottom_sheet_avatar, null, false)
        sheet.setSettingsData(host)
        // The click handler is attached only once the host is bound and the pending bindings have
        // run.
        sheet.executePendingBindings()
        sheet.toggleRow.performClick()
        assertEquals(1, retried)
    }
}
