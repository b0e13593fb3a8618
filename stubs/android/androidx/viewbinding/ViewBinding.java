// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), written from this app's callers:
// the 91 generated classes in com.app.jab.Violet.databinding implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding holds the views of one layout; getRoot returns the layout's top view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
