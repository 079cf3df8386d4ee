/*
 * Declares the root, search field, empty-state group and results list of a search layout, with no
 * variables and no setters, so the binding carries views only. The 0 passed to the superclass
 * means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final AppCompatEditText etSearch;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references at once.
     */
    public final Group groupEmpty;
    public final RecyclerView rvResults;

    public SearchBindingBase(Object bindingComponent, View root, ConstraintLayout layoutRoot, AppCompatEditText etSearch, Group groupEmpty, RecyclerView rvResults) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.etSearch = etSearch;
        this.groupEmpty = groupEmpty;
        this.rvResults = rvResults;
    }

}
