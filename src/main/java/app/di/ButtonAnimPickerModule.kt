package app.di

import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity
import buttonanim.ButtonAnimPickerViewModel
import com.google.android.gms.internal.ads.ah0
import service.ScopedService

/**
 * A separate ButtonAnimPickerActivity scope means these bindings are not visible to other screens.
 */
object ButtonAnimPickerModule {

    // Definition kinds: 2 = factory, 3 = scoped
    @JvmField
    val module: hn.a_2 = ah0.q { koinModule ->
        val activityScope = jn.c(ButtonAnimPickerActivity::class)
        // A new ViewModel is made for each lookup.
        val viewModelDefinition = dn.a_2(activityScope, ButtonAnimPickerViewModel::class, ButtonAnimPickerViewModelFactory, 2)
        koinModule.a(ak.e_2.e(viewModelDefinition.b, null, activityScope), fn.a_2(viewModelDefinition), false)
        // Scoped, so one ScopedService is shared for the lifetime of the activity scope.
        val serviceDefinition = dn.a_2(activityScope, ScopedService::class, ScopedServiceFactory, 3)
        koinModule.a(ak.e_2.e(serviceDefinition.b, null, activityScope), fn.c(serviceDefinition), false)
        koinModule.d.add(activityScope)
    }
}
