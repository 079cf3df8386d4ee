package app.di

import app.personalize.PersonalizeContactAdapter

/**
 * Builds a PersonalizeContactAdapter with no dependencies; parameters are ignored.
 */
object EmptyFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return PersonalizeContactAdapter()
    }

}
