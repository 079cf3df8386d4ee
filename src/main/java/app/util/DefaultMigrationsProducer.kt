package app.util

import android.content.Context

object DefaultMigrationsProducer : (Context) -> List<a7.d_2<d7.d_2>> {
    /**
     * Ignores the context; stores using it run no migrations.
     */
    override fun invoke(it: Context): List<a7.d_2<d7.d_2>> = emptyList()
}
