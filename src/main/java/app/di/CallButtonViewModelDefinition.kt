/*
 * Koin definition that builds a new CalmeNexViewModel with no dependencies.
 */
package app.di

import app.calmenex.CalmeNexViewModel
import org.koin.core.definition.Definition

val callButtonViewModelDefinition: Definition<CalmeNexViewModel> = {
    CalmeNexViewModel()
}
