// Stand-in for androidx.databinding:baseLibrary's BaseObservable (the data binding runtime is not
// served): the change notifications that the generated bindings call, with their callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable {
    public interface OnPropertyChangedCallback {
        void onPropertyChanged(BaseObservable sender, int propertyId);
    }

    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) { callbacks.add(callback); }
    }

    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) { callbacks.remove(callback); }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (this) { copy = new ArrayList<>(callbacks); }
        for (OnPropertyChangedCallback c : copy) c.onPropertyChanged(this, fieldId);
    }
}
