// Stand-in for androidx.databinding:viewbinding's ViewBinding (not served): the one interface that
// libraries' generated view bindings implement (PowerMenu's menu layouts, for the photo tab's category menu).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
