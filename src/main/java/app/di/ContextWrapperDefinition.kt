package app.di

import android.content.Context
import app.prefs.EffectPreferences
import `in`.DefinitionParameters
import scopes.Scope

class ContextWrapperDefinition : Function2<Scope, DefinitionParameters, EffectPreferences> {
    /**
     * Context is resolved from the scope with no qualifier. The parameters are not used.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) = EffectPreferences(scope.get(null, Context::class, null))
}
