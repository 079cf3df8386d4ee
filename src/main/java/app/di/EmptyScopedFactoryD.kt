package app.di

import ringtones.RingtoneStore

/**
 * Builds a RingtoneStore with no dependencies; parameters are ignored.
 */
object EmptyScopedFactoryD : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return RingtoneStore()
    }

}
