/*
 * Abstract binding base with no variables that only keeps three text views and three plain views
 * in final fields.
 */
package app.binding;

import android.view.View;

public abstract class StatsBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView plan5Info;
    public final androidx.appcompat.widget.AppCompatTextView plan3Info;
    public final androidx.appcompat.widget.AppCompatTextView plan4Info;
    public final android.view.View mView1;
    public final android.view.View mView2;
    public final android.view.View mView3;

    public StatsBinding2(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
    ) {
        super(_bindingComponent, _root, 0);
        // The plan fields are not in numeric order: the first text view becomes plan5Info, the
        // second plan3Info and the third plan4Info, so callers must pass them in that order.
        this.plan5Info = textView1;
        this.plan3Info = textView2;
        this.plan4Info = textView3;
        this.mView1 = view1;
        this.mView2 = view2;
        this.mView3 = view3;
    }
}
