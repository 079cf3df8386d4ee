package app.flash2

import androidx.fragment.app.FragmentManager

/** Shows the flash sheet as the theme editor asks for it. */
fun FlashBottomSheet.showSheet(fm: FragmentManager, tag: String, onShown: () -> Unit) = showSafely(fm, tag, onShown)
