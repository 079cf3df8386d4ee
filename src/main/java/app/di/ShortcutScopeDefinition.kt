/*
 * Builds an ImagePickerAdapter with the ShortcutStore resolved from the scope; Koin throws if none
 * is registered.
 */
package app.di

import app.imagepicker.ImagePickerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import picker.image.ShortcutStore

internal val ShortcutScopeDef = { scope: Scope, _: ParametersHolder ->
    ImagePickerAdapter(shortcutStore = scope.get<ShortcutStore>())
}
