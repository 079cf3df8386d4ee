package app.di

import app.ui.BaseActivity
import dialogs2.SpecialPermissionDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the same dialog type as ScopedCacheFactory, with BaseActivity<*> resolved from the scope.
 */
object ScopedWallpaperFactory : Function2<Scope, ParametersHolder, SpecialPermissionDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialPermissionDialog {
        return SpecialPermissionDialog(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>)
    }
}
