package app.binding;

/**
 * Abstract binding with no exposed views; it carries only the theme variable.
 */
public abstract class ThemeItemBinding3 extends androidx.databinding.ViewDataBinding {

    public ThemeItemBinding3(java.lang.Object _bindingComponent, android.view.View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

    public static final int NO_VALUE = 0;

    @androidx.annotation.Nullable
    public app.model.user.ListPresenter theme;

    /**
     * Implementations decide whether setting the theme triggers a rebind.
     */
    public abstract void setTheme(@androidx.annotation.Nullable app.model.user.ListPresenter theme);

}
