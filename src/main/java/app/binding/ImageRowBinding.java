package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ads.LanguageAd;
import androidx.databinding.ViewDataBinding;
import language.LanguageItem;

/**
 * Base binding for a language row, with an icon, a tick and a name. Subclasses store the data in
 * the two fields.
 */
public abstract class ImageRowBinding extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

   public ImageRowBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivDash, AppCompatImageView ivTick, AppCompatTextView tvName) {
        // The final 0 is passed to the base constructor unchanged.
        super(_bindingComponent, _root, 0);
this.ivDash = ivDash;
this.ivTick = ivTick;
this.tvName = tvName;
}
    public final AppCompatImageView ivDash;
    public final AppCompatImageView ivTick;
    public final AppCompatTextView tvName;

    public LanguageItem mItemData;

    public LanguageAd mLanguageAd;

    public abstract void setItemData(LanguageItem itemData);

    public abstract void setLanguageAd(LanguageAd languageAd);

}
