package app.di

import app.main.UserNameViewModel
import org.koin.core.definition.Definition

/** The main screen's user-name model (MainModuleDefinition), over the stored user row. */
val UserNameViewModelDef: Definition<UserNameViewModel> = {
    UserNameViewModel(get())
}
