/*
 * Attaches the themes page's observers the first time that page is reported in onPageScrolled.
 * Each callback looks up the pager item at position in pagerAdapterLazy's items and ignores any
 * item that is not a ThemesPage. For a ThemesPage, the observersAttached flag makes the setup
 * happen once per page instance. The setup observes themeListResult2 with a SearchResultObserver
 * tied to the page. Then, if the page's activity is a PersonalizeThemeActivity with a
 * selectedContact, it starts ContactThemeLoader through flowScope.
 */
package app.model.theme

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.core.flowScope
import themes.ContactThemeLoader
import app.personalize.contacts.PersonalizeFragment
import themes.SearchResultObserver
import themes.ThemesPage

class ThemePageChangeListener(private val activity: PersonalizeThemeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // onPageScrolled fires many times during a drag, and position is the first page being
        // displayed, so this lookup runs on every scroll step.
        with(
            activity.pagerAdapterLazy.value.items[position]
        ) {
            when (this) {
                is ThemesPage -> {
                    when (observersAttached) {
                        true -> {
                            // Do nothing
                        }
                        false -> {
                            // The flag is set first, so every later scroll callback takes the true
                            // branch and no second observer is added.
                            observersAttached = true
                            /*Observers*/
                            searchViewModelLazy.value.themeListResult2.observe(
                                this, Observer(SearchResultObserver(this))
                            )
                            val fragment = this
                            with(fragment.activity) {
                                when (
                                    this
                                ) {
                                    is PersonalizeThemeActivity -> {
                                        // With no contact selected, no loader starts. Because the
                                        // flag is already true, later scrolls do not try again.
                                        selectedContact?.let {
                                            flowScope(
                                                fragment, ContactThemeLoader(fragment, it)
                                            )
                                        }
                                    }
                                    else -> {
                                        // Do nothing
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
