/*
 * Abstract data-binding base for a contact search layout, holding its root layout, search field,
 * empty-state group and contact list. The constructor also exposes the search field and the empty
 * group under the names etSearch and groupEmpty, which refer to the same views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactSearchBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText searchInput;
    public final Group emptyGroup;
    public final RecyclerView contactList;

    /**
     * Each view arrives already cast by the subclass, and none is null-checked here.
     */
    public ContactSearchBinding(Object bindingComponent, View root,
                                ConstraintLayout rootLayout, AppCompatEditText searchInput,
                                Group emptyGroup, RecyclerView contactList) {
        // The 0 is the count of observed local fields; this layout tracks none.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.emptyGroup = emptyGroup;
        this.contactList = contactList;
        this.etSearch = searchInput;
        this.groupEmpty = emptyGroup;
    }

    /** The search field and the empty group under the names the personalize contacts page uses. */
    public final AppCompatEditText etSearch;

    public final Group groupEmpty;
}
