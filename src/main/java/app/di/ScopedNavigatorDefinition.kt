/*
 * Koin definition that builds a new ScopedNavigator with no dependencies.
 */
package app.di

import navigation.ScopedNavigator
import org.koin.core.definition.Definition

val scopedNavigatorDefinition: Definition<ScopedNavigator> = {
    ScopedNavigator()
}
