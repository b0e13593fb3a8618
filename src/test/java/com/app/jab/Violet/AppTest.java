/*
 * Gives each test a freshly started Backend and a cleared MainActivity.user. It also provides the
 * steps tests chain together: login fills the login screen and starts whatever screen it opens,
 * open clicks a control and checks which screen it launches, and start builds that screen from its
 * intent. Server calls end asynchronously, so waitFor keeps draining the main looper while polling
 * a condition.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.app.jab.Violet.databinding.ActivityLogin2Binding;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Base of the app's tests: a fresh stand-in server, and the steps a person takes to reach a screen.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        Backend.start();
        // MainActivity.user is static, so a login from an earlier test would otherwise carry over.
        MainActivity.user = null;
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Ends at the deadline without failing; the test's next assertion shows whether the
        // condition held.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One more pass after the condition holds, so work it queued runs before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the login screen; returns the screen it opens, or null if it opens none. */
    public static Activity login(String username, String password) throws InterruptedException {
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        ActivityLogin2Binding b = login.binding;
        b.username.setText(username);
        b.password.setText(password);
        b.login.performClick();
        // The login button is disabled while the check runs and is enabled again when the reply
        // has been handled.
        waitFor(() -> b.login.isEnabled());
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        // A refused login starts nothing, so tests get null.
        return next == null ? null : start(next);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // Starts the class named in the intent's component, so the intent must name it
            // explicitly.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a control and starts the screen it opens, checking its class. */
    public static <T extends Activity> T open(Activity from, int control, Class<T> screen) {
        from.findViewById(control).performClick();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(next);
    }
}
