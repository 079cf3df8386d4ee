/*
 * Defines the Koin module for the wallpaper picker activity and for its image and video picker
 * fragments, each with its own scope qualifier. The activity scope mixes factories, which give a
 * fresh object per lookup, with two scoped entries kept once per scope instance. The fragment
 * scopes hold only scoped entries, so each open fragment scope keeps one network client and one
 * adapter. Entries go directly into the module's mappings, keyed by type and scope qualifier. Two
 * imports are aliased, so some names here differ from the declared class names.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import app.imagepicker.ImagePickerAdapter
import app.loadingdialog.LoadingDialog
import app.model.user.VideoPickerFragment
import pager.ActivityPagerAdapter as BillingViewModel
import org.koin.dsl.module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import network.ApiFactory
import network.PhotoApi
import network.RingtoneProvider
import picker.image.ImagePickerFragment
import video.picker.adapter.VideoPickerAdapter
import wallpaper.WallpaperPickerViewModel as VideoThemeSource

object WallpaperPickerModules {

    val wallpaperPickerModule = module {

        // Wallpaper picker screen scope (kind 2: factory, kind 3: scoped)
        val scopeWallpaperPicker = TypeQualifier(WallpaperPickerActivity::class)

        // VideoThemeSource is the import alias for wallpaper.WallpaperPickerViewModel, so the
        // index key is built from that class.
        val videoThemeSource = BeanDefinition(scopeWallpaperPicker, VideoThemeSource::class, null, { VideoThemeSource() }, Kind.Factory)
        mappings[indexKey(videoThemeSource.primaryType, null, scopeWallpaperPicker)] = FactoryInstanceFactory(videoThemeSource)
        val imagePickerFragment = BeanDefinition(scopeWallpaperPicker, ImagePickerFragment::class, null, { ImagePickerFragment() }, Kind.Factory)
        mappings[indexKey(imagePickerFragment.primaryType, null, scopeWallpaperPicker)] = FactoryInstanceFactory(imagePickerFragment)
        val videoPickerFragment = BeanDefinition(scopeWallpaperPicker, VideoPickerFragment::class, null, { VideoPickerFragment() }, Kind.Factory)
        mappings[indexKey(videoPickerFragment.primaryType, null, scopeWallpaperPicker)] = FactoryInstanceFactory(videoPickerFragment)
        // BillingViewModel aliases pager.ActivityPagerAdapter. Being scoped, its one argument is
        // resolved once per scope instance, and the same object is returned on later lookups.
        val billingViewModel = BeanDefinition(scopeWallpaperPicker, BillingViewModel::class, null, { BillingViewModel(get()) }, Kind.Scoped)
        mappings[indexKey(billingViewModel.primaryType, null, scopeWallpaperPicker)] = ScopedInstanceFactory(billingViewModel)
        // LoadingDialog is also scoped, so the activity scope shares one dialog instance across
        // all lookups until the scope closes.
        val loadingDialog = BeanDefinition(scopeWallpaperPicker, LoadingDialog::class, null, { LoadingDialog(get()) }, Kind.Scoped)
        mappings[indexKey(loadingDialog.primaryType, null, scopeWallpaperPicker)] = ScopedInstanceFactory(loadingDialog)

        // Image Picker
        val scopeImagePicker = TypeQualifier(ImagePickerFragment::class)

        // In the image picker scope, PhotoApi is scoped, so createTokenApi runs once per fragment
        // scope and every lookup there shares the result.
        val photoApi = BeanDefinition(scopeImagePicker, PhotoApi::class, null, { ApiFactory().createTokenApi() }, Kind.Scoped)
        mappings[indexKey(photoApi.primaryType, null, scopeImagePicker)] = ScopedInstanceFactory(photoApi)
        val imagePickerAdapter = BeanDefinition(scopeImagePicker, ImagePickerAdapter::class, null, { ImagePickerAdapter(get()) }, Kind.Scoped)
        mappings[indexKey(imagePickerAdapter.primaryType, null, scopeImagePicker)] = ScopedInstanceFactory(imagePickerAdapter)
        scope(scopeImagePicker) {}

        // Video Picker
        val scopeVideoPicker = TypeQualifier(VideoPickerFragment::class)

        // Same per-scope caching for the video picker: one RingtoneProvider is built on first
        // lookup and reused by that fragment scope.
        val ringtoneProvider = BeanDefinition(scopeVideoPicker, RingtoneProvider::class, null, {
            ApiFactory().buildRetrofit().create(RingtoneProvider::class.java)
        }, Kind.Scoped)
        mappings[indexKey(ringtoneProvider.primaryType, null, scopeVideoPicker)] = ScopedInstanceFactory(ringtoneProvider)
        val videoPickerAdapter = BeanDefinition(scopeVideoPicker, VideoPickerAdapter::class, null, { VideoPickerAdapter(get()) }, Kind.Scoped)
        mappings[indexKey(videoPickerAdapter.primaryType, null, scopeVideoPicker)] = ScopedInstanceFactory(videoPickerAdapter)
        scope(scopeVideoPicker) {}
        // The activity qualifier is declared as a scope after both fragment scopes. Its entries
        // were already mapped above, so the block stays empty.
        scope(scopeWallpaperPicker) {}

    }
}
