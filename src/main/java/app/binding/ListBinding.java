/*
 * Holds a history list layout: an icon, a clear-all view, an empty-state group, the main
 * RecyclerView and a top view. It also holds a HistoryPresenter variable that a concrete subclass
 * sets through setPresenter. The constructor takes the views by position and stores them without
 * other work.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import history.HistoryPresenter;

public abstract class ListBinding extends ViewDataBinding {

   public final View clearAll;
   public final Group emptyGroup;
   public final AppCompatImageView iconImage;
   public HistoryPresenter presenter;
   public final RecyclerView rvMain;
   public final View topView;

   public ListBinding(
      Object bindingComponent,
      View root,
      AppCompatImageView iconImage,
      View clearAll,
      Group emptyGroup,
      RecyclerView rvMain,
      View topView
   ) {
      super(bindingComponent, root, 0);
      this.iconImage = iconImage;
      this.clearAll = clearAll;
      this.emptyGroup = emptyGroup;
      this.rvMain = rvMain;
      this.topView = topView;
   }

   public abstract void setPresenter(HistoryPresenter presenter);
}
