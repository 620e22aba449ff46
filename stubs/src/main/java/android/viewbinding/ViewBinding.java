// Stand-in for androidx.viewbinding's android.viewbinding.ViewBinding (the viewbinding artifact is not served):
// the data-binding runtime's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
