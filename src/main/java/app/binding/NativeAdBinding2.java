/*
 * Abstract data-binding base for a native ad layout. It holds the ad's background and divider
 * views, a FrameLayout container and the native ad view, all supplied by a subclass through the
 * constructor. It declares no variables.
 */
package app.binding;

import elvilix.ads.nativead.AdmobNativeAdView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding2 extends ViewDataBinding {
    public final View adBackground;
    public final View adDivider;
    public final FrameLayout adFrame;
    public final AdmobNativeAdView nativeAdView;

    public NativeAdBinding2(Object bindingComponent, View root, View adBackground, FrameLayout adFrame,
                            AdmobNativeAdView nativeAdView, View adDivider) {
        super(bindingComponent, root, 0);
        this.adBackground = adBackground;
        this.adFrame = adFrame;
        this.nativeAdView = nativeAdView;
        this.adDivider = adDivider;
    }
}
