// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (the data binding
// runtime is not served). The app binds no adapters through a component: a marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
