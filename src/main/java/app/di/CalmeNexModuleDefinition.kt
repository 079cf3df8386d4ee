/*
 * Defines the CalmeNexActivity scope, which holds a CalmeNexViewModel and a scoped
 * CallButtonAdapter.
 */
package app.di

import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

val calmeNexModuleDefinition: ModuleDeclaration = {
    scope<CalmeNexActivity> {
        viewModel(definition = callButtonViewModelDefinition)
        // Scoped, so each activity scope instance gets one adapter.
        scoped(definition = callLogStoreDefinition)
    }
}
