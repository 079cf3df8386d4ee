package app.network.ui

import androidx.appcompat.widget.LinearLayoutCompat

/**
 * Click targets for the tab bar and category selector bound through the layout.
 */
interface CategoryListener {
    fun showFirstTab()

    fun showSecondTab()

    fun refreshCategory()

    fun showCategoryMenu(view: LinearLayoutCompat)
}
