package app.di

import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao

/**
 * Same construction as QuadViewModelFactory, with four data access entries passed in user info,
 * theme, contact, effect order.
 */
object QuadViewModelFactoryB : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return ThemeViewModel(
            p1.a(null, UserInfoDao::class, null),
            p1.a(null, ThemeDao::class, null),
            p1.a(null, ContactDao::class, null),

            p1.a(null, EffectDao::class, null)
        )
    }

}
