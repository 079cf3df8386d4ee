/*
 * Base binding that exposes a layout's empty-state Group and saved-items RecyclerView, storing the
 * references its subclass resolves.
 */
package app.binding;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {

    public EmptyStateBinding(android.view.View _root , androidx.constraintlayout.widget.Group emptyGroup
        , androidx.recyclerview.widget.RecyclerView savedList, java.lang.Object _bindingComponent) {
        // The root comes first and the binding component last, unlike the other bases; 0 means no
        // observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.emptyGroup = emptyGroup;
        this.savedList = savedList;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView savedList;

}
