/*
 * Runs one Robolectric test per class found in the databinding source folder, inflating each
 * binding through its static inflate method with a themed inflater and checking it yields a root
 * view.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates its own layout and finds each view it binds. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        List<Object[]> names = new ArrayList<>();
        for (String file : new File("src/main/java/com/app/jab/Violet/databinding").list()) {
            // Dropping ".java" turns a file such as MainBinding.java into its class name
            // MainBinding, which also names the test case.
            names.add(new Object[] {file.replace(".java", "")});
        }
        return names;
    }

    private final String binding;

    public BindingTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesAndBindsEveryView() throws Exception {
        // Inflation resolves theme attributes, so the application context is wrapped in AppTheme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // bind() throws on a missing view, naming it
        ViewBinding b = (ViewBinding) Class.forName("com.app.jab.Violet.databinding." + binding)
                .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertNotNull(b.getRoot());
    }
}
