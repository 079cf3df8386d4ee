package app.di

import app.privarix.dao.ThemeDao
import app.customize.theme.CustomizeThemeViewModel
import `in`.DefinitionParameters
import scopes.Scope

class ViewModelDefinition : Function2<Scope, DefinitionParameters, CustomizeThemeViewModel> {
    /**
     * ThemeDao is looked up with no qualifier and passed to a new view model per call.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        CustomizeThemeViewModel(scope.get(null, ThemeDao::class, null))
}
