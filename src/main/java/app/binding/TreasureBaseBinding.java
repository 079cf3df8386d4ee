/*
 * Holds a Lottie animation view and a text view for a data-binding subclass, plus a
 * RankingDialogListener model whose setter is abstract.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import ranking.dialog.RankingDialogListener;
import androidx.databinding.ViewDataBinding;

public abstract class TreasureBaseBinding extends ViewDataBinding  {

    public final LottieAnimationView lottieTreasure;
    public final AppCompatTextView tvMessage;

    /**
     * Starts null; because it is public, a direct write skips whatever the subclass setter does in
     * addition to storing it.
     */
    public RankingDialogListener mTreasureModel;

    public TreasureBaseBinding(Object _bindingComponent, View _root,
        LottieAnimationView lottieTreasure, AppCompatTextView tvMessage) {
        super(_bindingComponent, _root, 0);
        this.lottieTreasure = lottieTreasure;
        this.tvMessage = tvMessage;
    }

    public abstract void setTreasureModel(RankingDialogListener treasureModel);

}
