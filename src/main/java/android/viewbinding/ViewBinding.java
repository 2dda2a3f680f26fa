package android.viewbinding;

import android.view.View;

/** Stands in for com.android.databinding:viewbinding (not served), which ViewDataBinding implements. */
public interface ViewBinding {
    View getRoot();
}
