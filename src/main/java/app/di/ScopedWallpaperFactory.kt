package app.di

import app.ui.BaseActivity
import dialogs2.SpecialPermissionDialog
import `in`.a_2
import ln.i_2

/**
 * Builds the same dialog type as ScopedCacheFactory, with BaseActivity<*> resolved from the scope.
 */
object ScopedWallpaperFactory : Function2<i_2, a_2, SpecialPermissionDialog> {
    override fun invoke(scope: i_2, parameters: a_2): SpecialPermissionDialog {
        return SpecialPermissionDialog(scope.a(null, BaseActivity<*>::class, null) as BaseActivity<*>)
    }
}
