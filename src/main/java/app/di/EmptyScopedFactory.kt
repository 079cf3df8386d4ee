package app.di

import video.adapter2.VideoAdapter

/**
 * Builds a VideoAdapter with no dependencies; parameters are ignored.
 */
object EmptyScopedFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return VideoAdapter()
    }

}
