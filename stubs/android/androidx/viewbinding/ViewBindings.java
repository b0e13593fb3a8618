// Stand-in for androidx.viewbinding:viewbinding (ViewBindings), written from this app's callers:
// the generated bind(View) methods in com.app.jab.Violet.databinding.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the views a binding class needs below its root view.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Returns the first view with the given id among the descendants of rootView, searching its
     * children in order (each child with its own subtree), or null when none has it. The root
     * itself is not matched, and a root that is not a ViewGroup has no children to search.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            T view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
