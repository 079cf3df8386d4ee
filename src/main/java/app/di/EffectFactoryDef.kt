package app.di

import app.ui.BaseActivity
import org.koin.core.scope.Scope
import pager.ActivityPagerAdapter
import org.koin.core.parameter.ParametersHolder

/**
 * Builds an ActivityPagerAdapter with the scope's BaseActivity<*>; nothing is read from the
 * parameters.
 */
object EffectFactoryDef : Function2<Scope, ParametersHolder, ActivityPagerAdapter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ActivityPagerAdapter {
        return ActivityPagerAdapter(scope.get<BaseActivity<*>>(BaseActivity::class, null, null))
    }
}
