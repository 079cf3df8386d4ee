package personalize

import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.model.ContactItem
import app.model.theme.ContactHandler
import app.personalize.PersonalizeContactAdapter
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeInfo
import app.binding.ItemThemeBinding
import elvilix.colorcall.privarix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen the rows call back: a themed context that is the rows' ContactHandler. */
class Screen : ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), ContactHandler {
    /**
     * Records every previewed contact in call order, including null.
     */
    val previewed = mutableListOf<ContactItem?>()
    override fun hideLoading() {}
    override fun showLoading() {}
    override fun showPreview(contactItem: ContactItem?) { previewed.add(contactItem) }
    override fun showTheme(themeInfo: ThemeInfo?) {}
}

@RunWith(RobolectricTestRunner::class)
class ContactRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aContactWithAStoredThemeShowsItsThemeLineAndTheSelectedMark() {
        val screen = Screen()
        val ann = ContactItem(id = 1, name = "Ann", phoneNumber = "555", selected = true, contactInfo = ContactInfo(themeId = 7))
        val bob = ContactItem(id = 2, name = "Bob", phoneNumber = "777")
        val adapter = PersonalizeContactAdapter()
        adapter.submitList(listOf(ann, bob))
        // The parent's context is the Screen, so rows inflate with AppTheme and can reach the
        // Screen as their ContactHandler.
        val rows = (0..1).map { i -> adapter.onCreateViewHolder(FrameLayout(screen), 0).also { adapter.onBindViewHolder(it, i) } }
        val bindings = rows.map { (it as app.ui.BindingViewHolder<*, *>).binding as ItemThemeBinding }
        // Only Ann has ContactInfo, so only her row shows the theme line. Her selected flag gives
        // the filled radio.
        assertEquals(listOf(View.VISIBLE, View.GONE), bindings.map { it.layoutTheme.visibility })
        assertEquals(listOf(R.drawable.ic_radio_selected, R.drawable.ic_radio_unselected), bindings.map { shadowOf(it.radioIcon.drawable).createdFromResId })

        // Runs the pending data binding so the bound click handling is in place before the click.
        bindings[1].executePendingBindings()
        bindings[1].root.performClick()
        // Binding alone previews nothing; only the click on Bob's row does.
        assertEquals(listOf(bob), screen.previewed)
    }
}
