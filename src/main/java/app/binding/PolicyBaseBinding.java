/*
 * Holds the icon, layout and text view of a policy prompt plus its PolicyModel, for a data-binding
 * subclass that supplies setPolicyModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import accountpolicy.PolicyModel;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyBaseBinding extends ViewDataBinding  {

    public final AppCompatImageView ivPolicyIcon;
    public final LinearLayoutCompat layoutPolicy;
    public final AppCompatTextView tvPolicy;

    public PolicyModel mPolicyModel;

    public PolicyBaseBinding(Object _bindingComponent, View _root,
        AppCompatImageView ivPolicyIcon, LinearLayoutCompat layoutPolicy,
        AppCompatTextView tvPolicy) {
        super(_bindingComponent, _root, 0);
        this.ivPolicyIcon = ivPolicyIcon;
        this.layoutPolicy = layoutPolicy;
        this.tvPolicy = tvPolicy;
    }

    public abstract void setPolicyModel(PolicyModel policyModel);

    /**
     * Returns null until a subclass setter has stored a model, since nothing in this class assigns
     * mPolicyModel.
     */
    public PolicyModel getPolicyModel() {
        return mPolicyModel;
    }

}
