package colors

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.model.ColorItem
import app.themes.ui.ThemeListAdapter
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.ColorHandler

@RunWith(RobolectricTestRunner::class)
class ColorListTest {
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun tappingASwatchHandsItsColourToTheScreen() {
        var chosen: ColorItem? = null
        // The adapter is given no handler; the tap reaches this host through the context of the
        // row's parent.
        val host = object : ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), 0), ColorHandler {
            override fun onColorSelected(color: ColorItem) { chosen = color }
        }
        val adapter = ThemeListAdapter().apply { items.addAll(listOf(ColorItem("", true), ColorItem("#FF0000"))) }
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 1)
        // Position 1 is the "#FF0000" item, the one expected back; the first item is never bound.
        adapter.onBindViewHolder(holder, 1)
        (holder as app.themes.ui.ColorViewHolder).binding.executePendingBindings()
        holder.itemView.performClick()
        assertSame(adapter.items[1], chosen)
    }
}
