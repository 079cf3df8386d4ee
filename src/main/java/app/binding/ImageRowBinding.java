package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/*
import ads.LanguageAd;
*/
import androidx.databinding.ViewDataBinding;
import language.LanguageItem;
import app.language.ads.LanguageListener;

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

/*
    public LanguageAd mLanguageAd;
*/

    public abstract void setItemData(LanguageItem itemData);

    // The row's item and listener as LanguageItemBindingImpl stores them, and the views under the
    // names LanguageAdapter uses (item_language's ids).
    public LanguageItem itemData;
    public LanguageListener itemState;

    public abstract void setItemState(LanguageListener itemState);

    public LanguageItem getItemData() { return itemData; }
    public LanguageListener getItemState() { return itemState; }

    public static ImageRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_language, parent, attachToParent);
    }
    public AppCompatImageView getIvFlag() { return ivDash; }
    public AppCompatImageView getRadioView() { return ivTick; }
    public AppCompatTextView getLabelView() { return tvName; }

/*
    public abstract void setLanguageAd(LanguageAd languageAd);
*/

}
