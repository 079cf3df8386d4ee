package app.di

import app.pager.PageListAdapter
import app.ui.BaseActivity
import `in`.a_2
import ln.i_2

/**
 * The adapter shares the BaseActivity<*> that the scope resolves, not one of its own.
 */
object SoundFactory : Function2<i_2, a_2, PageListAdapter> {
    override fun invoke(scope: i_2, parameters: a_2): PageListAdapter {
        return PageListAdapter(scope.a(null, BaseActivity<*>::class, null) as BaseActivity<*>)
    }
}
