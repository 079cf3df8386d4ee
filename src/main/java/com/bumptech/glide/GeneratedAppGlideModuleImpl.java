// What Glide's annotation processor (com.github.bumptech.glide:compiler) generates for the app's
// @GlideModule: Glide finds the app's module through this class by name. The processor can't run on
// this build's mixed Kotlin and Java source tree, so its output stands here written out.
package com.bumptech.glide;

import android.content.Context;
import elvilix.colorcall.privarix.utils.glide.GlideModule;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One module instance serves all three calls below, so options, components and the manifest
     * setting come from the same object.
     */
    private final GlideModule appGlideModule = new GlideModule();

    /**
     * Glide finds this class by name and builds it through a constructor taking a Context, so the
     * parameter stays although it is unused here.
     */
    public GeneratedAppGlideModuleImpl(Context context) {}

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
