/*
 * Holds the icon, title and subtitle views of a SIM row and its SimInfo and SimSettings variables,
 * which a concrete subclass fills through the two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.model.SimInfo;
import settings.SimSettings;

public abstract class SimCardItemBinding extends ViewDataBinding {

   public static final int SENTINEL = 0;
   public final AppCompatImageView icon;
   public SimSettings settings;
   public SimInfo simInfo;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   public SimCardItemBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(bindingComponent, root, SENTINEL);
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setSettings(SimSettings settings);

   public abstract void setSimInfo(SimInfo simInfo);

   /** A row of the SIM picker (item_sim_info). */
   public static SimCardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
      // DataBindingUtil inflates item_sim_info and returns the binding it creates for that layout.
      // With attach set to true the new root view is added to parent; with false, parent is used
      // only for layout parameters.
      return androidx.databinding.DataBindingUtil.inflate(inflater, elvilix.colorcall.privarix.R.layout.item_sim_info, parent, attach);
   }
}
