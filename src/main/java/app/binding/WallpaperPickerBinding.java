package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import wallpaperpicker.WallpaperPickerListener;

/**
 * Base binding of activity_wallpaper_picker (PremiumBinding builds it): the views PremiumBinding
 * and WallpaperPickerActivity use, and the screen as presenter.
 */
public abstract class WallpaperPickerBinding extends ViewDataBinding {
    public final AppCompatTextView cancelButton;
    public final View bottomView;
    public final Group groupBottomButtons;
    public final AppCompatImageView doneButton;
    public final LinearLayoutCompat restoreButton;
    public final ConstraintLayout premiumButton;
    public final View topView;
    public final AppCompatTextView skipButton;
    public final AppCompatTextView tvFreeVersionWarning;
    public final AppCompatTextView title;
    public final AppCompatTextView upgradeButton;
    public final ViewPager2 viewPager;
    /**
     * Null until a subclass's setPresenter stores it.
     */
    public WallpaperPickerListener presenter;

    /**
     * A subclass must pass the views in this parameter order, since several share a type and a
     * swap would still compile.
     */
    public WallpaperPickerBinding(Object bindingComponent, View root, AppCompatTextView cancelButton,
            View bottomView, Group groupBottomButtons, AppCompatImageView doneButton,
            LinearLayoutCompat restoreButton, ConstraintLayout premiumButton, View topView,
            AppCompatTextView skipButton, AppCompatTextView tvFreeVersionWarning, AppCompatTextView title,
            AppCompatTextView upgradeButton, ViewPager2 viewPager) {
        // Zero because this binding observes no fields.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.bottomView = bottomView;
        this.groupBottomButtons = groupBottomButtons;
        this.doneButton = doneButton;
        this.restoreButton = restoreButton;
        this.premiumButton = premiumButton;
        this.topView = topView;
        this.skipButton = skipButton;
        this.tvFreeVersionWarning = tvFreeVersionWarning;
        this.title = title;
        this.upgradeButton = upgradeButton;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(WallpaperPickerListener presenter);
}
