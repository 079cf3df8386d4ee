/*
 * Extensions that build the category dropdown and connect the list to the fragment's paging flow.
 * initCategoryMenu picks premium or free category names by purchase state, styles a PowerMenu from
 * the fragment's resources, and stores it in categoryMenu on the main thread. The menu's click
 * listener switches to the category tab and reloads. initList must follow reloadList, since flow
 * is lateinit.
 */
package app.network.ui

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import billing.BillingPrefs
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import presets.LevelPresets as QualitySets

suspend fun PhotoFragment.initCategoryMenu(context: MainActivity) {
    // The passed activity is used only for the purchase check; sizes and the font come from the
    // fragment's own context.
    val categories = if (BillingPrefs.isPurchased(context)) {
        QualitySets.premium
    } else {
        QualitySets.free()
    }

    val categoryItems = mutableListOf<PowerMenuItem>().apply {
        categories.forEach { catName ->
            add(PowerMenuItem(catName, catName == this@initCategoryMenu.categoryName))
        }
    }

    val fragmentContext = this.context
    // If the fragment has no context, no menu is built and categoryMenu keeps its previous value,
    // so on a first call showCategoryMenu does nothing.
    if (fragmentContext != null) {
        // The menu is limited to two thirds of the screen height
        val menuHeight = fragmentContext.resources.displayMetrics.heightPixels * 2 / 3
        val menuRadius = fragmentContext.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()
        val menuShadow = fragmentContext.resources.getDimensionPixelSize(R.dimen._4sdp).toFloat()
        // Text size is passed in sp, so convert from pixels
        val textSize = fragmentContext.resources.getDimensionPixelSize(R.dimen._10sdp) /
            fragmentContext.resources.displayMetrics.scaledDensity

        val typeface = ResourcesCompat.getFont(fragmentContext, R.font.nunito_medium)

        val builder = PowerMenu.Builder(fragmentContext)
            .setIsMaterial(true)
            .addItemList(categoryItems)
            .setAnimation(MenuAnimation.DROP_DOWN)
            .setMenuRadius(menuRadius)
            .setMenuShadow(menuShadow)
            .setTextColor(Color.WHITE)
            .setTextGravity(Gravity.CENTER)
            .setSelectedTextColor(Color.WHITE)
            .setMenuColor(Color.parseColor("#1A1A1A"))
            .setSelectedMenuColor(Color.parseColor("#33FFFFFF"))
            .setOnMenuItemClickListener(getMenuListener())
            .setHeight(menuHeight)
            .setTextSize(textSize.toInt())
        if (typeface != null) {
            builder.setTextTypeface(typeface)
        }

        // Menu creation and the field write run on the main thread, since this suspend function
        // may be running on another dispatcher.
        withContext(Dispatchers.Main) {
            categoryMenu = builder.build()
        }
    }
}

fun PhotoFragment.getMenuListener() = OnMenuItemClickListener<PowerMenuItem> { position, item ->
    val name = item.title?.toString() ?: "AI Landscape"
    // Reloads when leaving a fixed tab or picking a new category. For example, on tab 0, choosing
    // the already selected category still reloads because selectedTab is not 2. The menu closes
    // either way.
    if (selectedTab != 2 || categoryName != name) {
        selectedTab = 2
        updateTabColors()
        categoryName = name
        binding.statusText.text = categoryName
        categoryMenu?.setSelectedPosition(position)
        reloadList()
    }
    categoryMenu?.dismiss()
}

fun PhotoFragment.initList() {
    // Collection runs only while the fragment is at least STARTED and is suspended otherwise; flow
    // must already be set by reloadList, or reading it throws.
    lifecycleScope.launchWhenStarted {
        flow.collectLatest { data ->
            photoViewModel.submitData(data)
        }
    }
}

// The names MainPagerListener starts the tab's list and its category menu by.
fun PhotoFragment.initPhotoList() = initList()
suspend fun PhotoFragment.showCategoryMenuCoroutine(context: MainActivity) = initCategoryMenu(context)
