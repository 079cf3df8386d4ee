package app.di

import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import app.imagepicker.ImagePickerAdapter
import app.loadingdialog.LoadingDialog
import app.model.user.VideoPickerFragment
import billing.BillingViewModel
import com.google.android.gms.internal.ads.ah0
import definitions.BeanDefinition
import indexing.indexKey
import instances.FactoryInstanceFactory
import instances.ScopedInstanceFactory
import keys.ClassKey
import network.ApiFactory
import network.PhotoApi
import network.RingtoneProvider
import picker.image.ImagePickerFragment
import video.picker.adapter.VideoPickerAdapter
import videotheme.VideoThemeSource

object WallpaperPickerModules {

    val wallpaperPickerModule = ah0.q {

        // Wallpaper picker screen scope (kind 2: factory, kind 3: scoped)
        val scopeWallpaperPicker = ClassKey(WallpaperPickerActivity::class)

        // Kind 2 means each lookup builds a new source.
        val videoThemeSource = BeanDefinition(scopeWallpaperPicker, VideoThemeSource::class, { VideoThemeSource() }, 2)
        saveMapping(indexKey(videoThemeSource.primaryType, null, scopeWallpaperPicker), FactoryInstanceFactory(videoThemeSource), false)
        // The fragments are factory definitions, so each lookup gives a new fragment. Their class
        // keys are reused below as scope keys.
        val imagePickerFragment = BeanDefinition(scopeWallpaperPicker, ImagePickerFragment::class, { ImagePickerFragment() }, 2)
        saveMapping(indexKey(imagePickerFragment.primaryType, null, scopeWallpaperPicker), FactoryInstanceFactory(imagePickerFragment), false)
        val videoPickerFragment = BeanDefinition(scopeWallpaperPicker, VideoPickerFragment::class, { VideoPickerFragment() }, 2)
        saveMapping(indexKey(videoPickerFragment.primaryType, null, scopeWallpaperPicker), FactoryInstanceFactory(videoPickerFragment), false)
        // Kind 3 means the billing view model and the loading dialog are shared by all lookups
        // within one wallpaper picker scope.
        val billingViewModel = BeanDefinition(scopeWallpaperPicker, BillingViewModel::class, { BillingViewModel() }, 3)
        saveMapping(indexKey(billingViewModel.primaryType, null, scopeWallpaperPicker), ScopedInstanceFactory(billingViewModel), false)
        val loadingDialog = BeanDefinition(scopeWallpaperPicker, LoadingDialog::class, { LoadingDialog() }, 3)
        saveMapping(indexKey(loadingDialog.primaryType, null, scopeWallpaperPicker), ScopedInstanceFactory(loadingDialog), false)

        // Image Picker
        val scopeImagePicker = ClassKey(ImagePickerFragment::class)

        // PhotoApi is indexed under the image picker fragment scope, not the activity scope. A new
        // ApiFactory builds the client once per scope.
        val photoApi = BeanDefinition(scopeImagePicker, PhotoApi::class, { ApiFactory().createTokenApi() }, 3)
        saveMapping(indexKey(photoApi.primaryType, null, scopeImagePicker), ScopedInstanceFactory(photoApi), false)
        val imagePickerAdapter = BeanDefinition(scopeImagePicker, ImagePickerAdapter::class, { ImagePickerAdapter() }, 3)
        saveMapping(indexKey(imagePickerAdapter.primaryType, null, scopeImagePicker), ScopedInstanceFactory(imagePickerAdapter), false)
        scopes.add(scopeImagePicker)

        // Video Picker
        val scopeVideoPicker = ClassKey(VideoPickerFragment::class)

        // A Retrofit client is built and the service created once per video picker scope, then
        // kept for that scope.
        val ringtoneProvider = BeanDefinition(scopeVideoPicker, RingtoneProvider::class, {
            ApiFactory().buildRetrofit().create(RingtoneProvider::class.java)
        }, 3)
        saveMapping(indexKey(ringtoneProvider.primaryType, null, scopeVideoPicker), ScopedInstanceFactory(ringtoneProvider), false)
        val videoPickerAdapter = BeanDefinition(scopeVideoPicker, VideoPickerAdapter::class, { VideoPickerAdapter() }, 3)
        saveMapping(indexKey(videoPickerAdapter.primaryType, null, scopeVideoPicker), ScopedInstanceFactory(videoPickerAdapter), false)
        scopes.add(scopeVideoPicker)
        // The activity scope key is added last, after both fragment scope keys.
        scopes.add(scopeWallpaperPicker)

    }
}
