/*
 * Base binding with no view fields for the local video picker tile, carrying a ListPresenter that
 * a subclass binds.
 */
package app.binding;

public abstract class ThemeItemBinding3 extends androidx.databinding.ViewDataBinding {

    public ThemeItemBinding3(java.lang.Object _bindingComponent, android.view.View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

    public static final int NO_VALUE = 0;

    /** Inflates item_local_video_picker (the gallery tile of the video page). */
    public static ThemeItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // DataBindingUtil.inflate returns the layout's binding cast to ThemeItemBinding3, so the
        // layout's binding must extend this class or a ClassCastException follows.
        return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_local_video_picker, parent, attach);
    }

    @androidx.annotation.Nullable
    public app.model.user.ListPresenter theme;

    /**
     * Abstract, so the subclass decides how the presenter is applied.
     */
    public abstract void setTheme(@androidx.annotation.Nullable app.model.user.ListPresenter theme);

}
