package themes

import app.core.hide
import app.core.show
import app.model.ContactItem
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity

/**
 * Marks the theme the contact already has (its stored themeId) as the page's selection, or clears
 * the selection when it has none; tapping the marked theme then unmarks it, which removes it.
 */
fun applySelectedContact(page: ThemesPage, contactInfo: ContactInfo?) {
    val adapter = page.getAdapter()
    // A null contact, or no theme with its themeId in the list, leaves theme null and clears the
    // selection.
    val theme = contactInfo?.let { info -> adapter.currentList.firstOrNull { it.id == info.themeId } }
    if (theme != null) {
        adapter.selectTheme(theme)
    } else if (adapter.selectedIndex > -1) {
        // The flag lives on the item. The row is redrawn, then the index is reset so it is not
        // cleared twice.
        adapter.currentList[adapter.selectedIndex].isSelected = false
        adapter.notifyItemChanged(adapter.selectedIndex)
        adapter.selectedIndex = -1
    }
}

/** Loads the saved themes for the page once a contact is chosen; SearchResultObserver shows them. */
class ContactThemeLoader(private val page: ThemesPage, private val contact: ContactItem) : () -> Unit {
    override fun invoke() {
        // Loads all saved themes on every call. The contact does not filter them.
        page.searchViewModelLazy.value.loadThemes()
    }
}

/**
 * Shows the saved themes (the empty group when there are none) and, once the list holds them,
 * marks the chosen contact's theme.
 */
class SearchResultObserver(private val page: ThemesPage) : (List<ThemeInfo>) -> Unit {
    override fun invoke(themes: List<ThemeInfo>) {
        page.binding.run {
            // The adapter is set only the first time, so later results reuse the same list.
            if (savedList.adapter == null) savedList.adapter = page.getAdapter()
            if (themes.isEmpty()) emptyGroup.show() else emptyGroup.hide()
        }
        // The callback runs once the new list is committed, so the contact's theme is matched
        // against these themes and not the previous ones.
        page.getAdapter().submitList(themes) {
            page.themesLoaded = true
            (page.activity as? PersonalizeThemeActivity)?.let { applySelectedContact(page, it.selectedContactInfo) }
        }
    }
}
