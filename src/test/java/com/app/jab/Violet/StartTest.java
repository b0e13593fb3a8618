/*
 * Robolectric tests of the opening screens, login for each role and logout, run against the
 * Backend database that the tests seed with SQL. Splash tests pause the choreographer and then
 * poll with waitAsTimePasses, which moves the main looper clock 20 ms per pass until a condition
 * holds or ten real seconds pass, so timed greetings, screen switches and looping animations
 * advance. Login tests check which hub activity comes back, the user id held in each hub's static
 * user field, and the toasts shown when a login is refused.
 */
package com.app.jab.Violet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Launch, log in by role, log out. */
public class StartTest extends AppTest {

    @Test
    public void splashGreetsTodaysBirthdaysThenOpensLogin() throws Exception {
        // Gives teller1 a date of birth of today so the splash has someone to greet.
        Backend.update("UPDATE users SET dob = CURRENT_DATE WHERE username = 'teller1'");
        SplashScreen splash = launchSplash().get();
        TextView name = splash.findViewById(R.id.name);
        // The name arrives after launch, so this polls until it is filled.
        waitAsTimePasses(() -> name.getText().length() > 0);
        assertEquals("Tina Teller A001", name.getText().toString());
        assertEquals("Happy Birthday!", ((TextView) splash.findViewById(R.id.greetings)).getText().toString());
        // after the greeting's five seconds the switcher opens the login
        waitAsTimePasses(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity2.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithNoBirthdayOpensLogin() throws Exception {
        ActivityController<SplashScreen> launched = launchSplash();
        SplashScreen splash = launched.get();
        waitAsTimePasses(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity2.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself when it hands over to the login.
        assertTrue(splash.isFinishing());
        // once gone, its logo no longer flips
        launched.pause().stop().destroy();
        // Checks each of the four flip stages the splash exposes.
        for (ObjectAnimator stage : new ObjectAnimator[] {splash.animStage1, splash.animStage2, splash.animStage3, splash.animStage4}) {
            assertFalse(stage.isStarted());
        }
    }

    // the splash flip loops for ever, so its frames are made to follow the clock, which moves on
    // 20 ms each poll
    static ActivityController<SplashScreen> launchSplash() {
        ShadowChoreographer.setPaused(true);
        // setup() runs create, start, resume and visible, so the splash's timers and animators are
        // already running when it is returned.
        return Robolectric.buildActivity(SplashScreen.class).setup();
    }

    /**
     * Returns once done is true or after ten seconds of wall-clock time, without failing itself,
     * so the caller's asserts report a timeout. Each pass sleeps 20 ms of real time and then idles
     * the main looper for 20 ms of its clock; a five-second greeting therefore takes about 250
     * passes.
     */
    static void waitAsTimePasses(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void startButtonAndTimerOpenLogin() {
        Startactivity start = Robolectric.buildActivity(Startactivity.class).setup().get();
        start.findViewById(R.id.button).performClick();
        assertEquals(LoginActivity2.class.getName(),
                Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes the intent, so the null below means the clicked screen
        // starts nothing more in the second in which an untouched one opens the login by itself.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(start).getNextStartedActivity());
        Startactivity waited = Robolectric.buildActivity(Startactivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(LoginActivity2.class.getName(),
                Shadows.shadowOf(waited).getNextStartedActivity().getComponent().getClassName());
        assertTrue(waited.isFinishing());
    }

    @Test
    public void tellerSeesTellerHubWithoutAdminCard() throws Exception {
        Activity hub = login("teller1", "teller123");
        assertTrue(hub instanceof MainActivity);
        // teller1 is user 2 in the seeded data.
        assertEquals(2, MainActivity.user.getIduser());
        assertEquals(View.GONE, hub.findViewById(R.id.adminbuttons).getVisibility());
    }

    @Test
    public void adminSeesAdminCard() throws Exception {
        Activity hub = login("admin", "admin123");
        assertTrue(hub instanceof MainActivity);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.adminbuttons).getVisibility());
    }

    @Test
    public void eachRoleLandsOnItsHub() throws Exception {
        assertTrue(login("coord1", "coord123") instanceof CoordinatorMainActivity);
        assertEquals(3, CoordinatorMainActivity.user.getIduser());
        assertTrue(login("sub1", "sub123") instanceof SubCoordinatorMainActivity);
        assertEquals(4, SubCoordinatorMainActivity.user.getIduser());
        Activity users = login("super1", "super123");
        assertTrue(users instanceof CoordinatorMainActivity_Users);
        // The supervisor lands on a users list whose intent carries its assigned tellers as one
        // colon-joined string.
        assertEquals("7:teller3:Ula Teller:Main Branch", users.getIntent().getStringExtra("AssignedUsers"));
    }

    @Test
    public void wrongPasswordEmptyFieldAndInactiveAccountAreRefused() throws Exception {
        // A refused login returns null, and the toast tells a wrong password apart from an empty
        // field.
        assertNull(login("teller1", "wrong"));
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertNull(login("teller1", ""));
        assertEquals("Enter your username and password", ShadowToast.getTextOfLatestToast());
        Backend.update("UPDATE users SET status = 'Inactive' WHERE username = 'teller1'");
        // The right password is still refused once the account is Inactive, and no user is kept.
        assertNull(login("teller1", "teller123"));
        assertNull(MainActivity.user);
    }

    @Test
    public void logoutReturnsToLoginAndClearsUser() throws Exception {
        Activity hub = login("teller1", "teller123");
        hub.findViewById(R.id.logoutButton).performClick();
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());
        // Logout also clears the hub's static user.
        assertNull(MainActivity.user);
    }
}
