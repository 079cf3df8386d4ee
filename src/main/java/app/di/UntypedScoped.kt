package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

/** A scoped definition from a factory typed to return Any (ThemeRepositoryFactory, DefaultInstanceFactory, EmptyScopedFactory). */
inline fun <reified T> ScopeDSL.scoped(noinline definition: Function2<Scope, ParametersHolder, Any?>) =
    scoped<T> { params -> definition(this, params) as T }
