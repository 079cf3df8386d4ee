/*
 * Click handlers that a data-bound layout calls, each forwarding to one of four abstract actions,
 * so an implementer supplies only the tab, refresh and menu behaviour.
 */
package app.network.ui

import androidx.appcompat.widget.LinearLayoutCompat

interface CategoryListener {
    fun showFirstTab()

    fun showSecondTab()

    fun refreshCategory()

    fun showCategoryMenu(view: LinearLayoutCompat)

    // The names fragment_photo's binding (PhotoCategoryBinding) calls them by.
    fun onTabFirstClick() = showFirstTab()
    fun onTabSecondClick() = showSecondTab()
    fun onContainerClick(view: LinearLayoutCompat) = showCategoryMenu(view)
    fun onTimeClick() = refreshCategory()
}
