package app.di

import app.picker.effect.AdsManager
import ln.i_2
import `in`.a_2

/**
 * AdsManager is built with no arguments on every call.
 */
object AdsViewModelDef : Function2<i_2, a_2, AdsManager> {
    override operator fun invoke(scope: i_2, parameters: a_2): AdsManager {
        return AdsManager()
    }
}
