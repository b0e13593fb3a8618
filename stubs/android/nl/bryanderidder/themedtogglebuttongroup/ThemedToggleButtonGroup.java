// Stand-in for nl.bryanderidder:themed-toggle-button-group, written from this app's callers:
// BitEntry only declares a field of this type and never assigns or uses it.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty view group; it can be created in code or from a layout.
 */
public class ThemedToggleButtonGroup extends FrameLayout {

    /**
     * This stub is an empty FrameLayout; the library's group is a FlexboxLayout of selectable
     * buttons.
     */
    public ThemedToggleButtonGroup(Context context) {
        super(context);
    }

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
