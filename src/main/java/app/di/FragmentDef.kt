/*
 * Returns a new VideoPickerFragment on each call and reads nothing from the scope or the
 * parameters.
 */
package app.di

import app.model.user.VideoPickerFragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FragmentDef : Function2<Scope, ParametersHolder, VideoPickerFragment> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VideoPickerFragment {
        return VideoPickerFragment()
    }
}
