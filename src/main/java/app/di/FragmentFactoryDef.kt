package app.di

import app.customize.effect.CustomizeEffectFragment
import ln.i_2
import `in`.a_2

/**
 * CustomizeEffectFragment has no dependencies, so a new fragment is returned on every call.
 */
object FragmentFactoryDef : Function2<i_2, a_2, CustomizeEffectFragment> {
    override operator fun invoke(scope: i_2, parameters: a_2): CustomizeEffectFragment {
        return CustomizeEffectFragment()
    }
}
