package app.di

import `in`.a_2
import languagescreen.LanguageFragment
import ln.i_2

/**
 * Builds a plain fragment with no arguments. The parameters are never read.
 */
object LanguageFragmentFactory : Function2<i_2, a_2, LanguageFragment> {
    override fun invoke(scope: i_2, parameters: a_2): LanguageFragment {
        return LanguageFragment()
    }
}
