/*
 * Shows the start screen, then opens LoginActivity2 either automatically after one second or as
 * soon as the START button is tapped. The delayed jump and the button share one Handler, and
 * startapp clears that Handler so both paths cannot fire. The timed path finishes this activity.
 * The tap path leaves it on the back stack, with its timer already cancelled.
 */
package com.app.jab.Violet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class Startactivity extends AppCompatActivity {
    
    private static final String TAG = "Startactivity";

    /**
     * Shared by onCreate, which posts the delayed jump, and startapp, which cancels it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate called");

        // Auto-navigate after 1 second
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Auto-navigating to LoginActivity2");
                // The timed path finishes this activity, so Back from the login screen does not
                // return here.
                Intent i = new Intent(Startactivity.this, LoginActivity2.class);
                startActivity(i);
                finish();
            }
        }, 1000);

        // Posting the runnable before the layout is set is fine, because it runs on the main
        // thread only after onCreate has returned.
        setContentView(R.layout.activity_startactivity);
        View mainView = findViewById(R.id.main);
        if (mainView != null) {
            // Pads the root view by the system bar sizes so content is not drawn under the status
            // or navigation bars; returning the insets unchanged lets child views still see them.
            ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
        // Retrieve the START button from the layout
        View startb = findViewById(R.id.button);
        // With no button the screen still leaves on its own through the one-second timer.
        if (startb == null) {
            Log.e(TAG, "START button not found!");
        } else {
            Log.d(TAG, "START button found, setting click listener");
            // Set an OnClickListener for the START button
            startb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "START button clicked!");
                    startapp();
                }
            });
        }
    }

    // This method is called when a click event occurs on the START button
    public void startapp() {
        // Unlike the timed path this does not call finish, so Back returns here; because the timer
        // has been cleared, the screen then waits for another tap.
        Log.d(TAG, "startapp() called, launching LoginActivity2");
        // Passing null removes everything posted to this Handler, including the pending auto-jump,
        // so a tap within the first second does not open LoginActivity2 twice.
        handler.removeCallbacksAndMessages(null);
        // Create an intent to start the LoginActivity2
        Intent i = new Intent(this, LoginActivity2.class);
        // Start the LoginActivity2
        startActivity(i);
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick attribute
     * requires; it does the same thing as the button listener.
     */
    public void onStartClick(View view) {
        Log.d(TAG, "onStartClick called from XML!");
        startapp();
    }
}
