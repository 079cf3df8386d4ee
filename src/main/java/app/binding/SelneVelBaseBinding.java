/*
 * Holds a Group and a RecyclerView for a data-binding subclass, with no model; its constructor
 * takes the root first and the binding component last.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SelneVelBaseBinding extends ViewDataBinding  {

    public final Group groupEmpty;
    public final RecyclerView rvSaved;

    public SelneVelBaseBinding(View _root, Group groupEmpty, RecyclerView rvSaved,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.groupEmpty = groupEmpty;
        this.rvSaved = rvSaved;
    }

}
