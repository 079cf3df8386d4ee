package app.di

import ixtenex.IxteNexAdapter
import ln.i_2
import `in`.a_2

/**
 * IxteNexAdapter is built with no arguments, so the scope is unused.
 */
object ShortcutHelperFactoryDef : Function2<i_2, a_2, IxteNexAdapter> {
    override operator fun invoke(scope: i_2, parameters: a_2): IxteNexAdapter {
        return IxteNexAdapter()
    }
}
