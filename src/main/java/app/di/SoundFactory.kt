package app.di

import app.pager.PageListAdapter
import app.ui.BaseActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The adapter shares the BaseActivity<*> that the scope resolves, not one of its own.
 */
object SoundFactory : Function2<Scope, ParametersHolder, PageListAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PageListAdapter {
        return PageListAdapter(scope.get<BaseActivity<*>>(BaseActivity::class, null, null) as BaseActivity<*>)
    }
}
