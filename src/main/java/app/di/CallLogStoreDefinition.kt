/*
 * Koin definition that builds a new CallButtonAdapter; calmeNexModuleDefinition registers it as
 * scoped.
 */
package app.di

import app.callbutton.picker.CallButtonAdapter
import org.koin.core.definition.Definition

val callLogStoreDefinition: Definition<CallButtonAdapter> = {
    CallButtonAdapter()
}
