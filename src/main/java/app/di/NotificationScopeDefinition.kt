/*
 * Builds a VideoPickerAdapter with the ListPresenter resolved from the scope; Koin throws if no
 * presenter is registered.
 */
package app.di

import app.model.user.ListPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import video.picker.adapter.VideoPickerAdapter

internal val NotificationScopeDef = { scope: Scope, _: ParametersHolder ->
    VideoPickerAdapter(presenter = scope.get<ListPresenter>())
}
