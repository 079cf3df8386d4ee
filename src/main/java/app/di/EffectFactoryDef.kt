package app.di

import app.ui.BaseActivity
import ln.i_2
import pager.ActivityPagerAdapter
import `in`.a_2

/**
 * Builds an ActivityPagerAdapter with the scope's BaseActivity<*>; nothing is read from the
 * parameters.
 */
object EffectFactoryDef : Function2<i_2, a_2, ActivityPagerAdapter> {
    override operator fun invoke(scope: i_2, parameters: a_2): ActivityPagerAdapter {
        return ActivityPagerAdapter(scope.a(null, BaseActivity<*>::class, null))
    }
}
