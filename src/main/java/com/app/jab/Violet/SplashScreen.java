/*
 * Keeps the logo flipping in a loop while a BirthdaySync task runs, then either shows birthdays or
 * moves on to LoginActivity2. The task's outcome arrives through onTaskCompleted. A non-empty list
 * of Birthdays is handed, with the ImageSwitcher, to a switcher task, while an empty list or a
 * String result opens LoginActivity2 and finishes this screen. onProgressUpdate puts one Birthdays
 * entry on screen each time it is called. onDestroy strips the listeners and cancels the four
 * animators so the flip loop stops with the activity.
 */
package com.app.jab.Violet;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.List;

/**
 * Implements TaskCompletedObject so the background tasks can report results and progress back to
 * this activity.
 */
public class SplashScreen  extends AppCompatActivity implements TaskCompletedObject {
    ImageSwitcher imageSwitcher;
    TextView name,greetings;
    /**
     * Set to this in onCreate, so it always refers to the running activity.
     */
    SplashScreen context;
    int animationCounter = 0;
     ObjectAnimator animStage4,animStage3,animStage2,animStage1;
    CardView card;
    Handler imageSwitcherHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView image = findViewById(R.id.chaimanlogo);
        imageSwitcher = findViewById(R.id.imgswitcher1);
        // loadAnimator returns a plain Animator, so each flipstage resource must have an
        // objectAnimator root or this cast throws ClassCastException.
        animStage1 = (ObjectAnimator) AnimatorInflater.loadAnimator(getApplicationContext(),R.animator.flipstage1);
        animStage2 = (ObjectAnimator) AnimatorInflater.loadAnimator(getApplicationContext(),R.animator.flipstage2);
        animStage3 = (ObjectAnimator) AnimatorInflater.loadAnimator(getApplicationContext(),R.animator.flipstage3);
        animStage4 = (ObjectAnimator) AnimatorInflater.loadAnimator(getApplicationContext(),R.animator.flipstage4);
        // All four stages target the same logo view, so the loop animates one image through four
        // successive steps.
        animStage1.setTarget(image);
        animStage2.setTarget(image);
        animStage3.setTarget(image);
        card = findViewById(R.id.card);
        animStage4.setTarget(image);
        name = findViewById(R.id.name);
        greetings = findViewById(R.id.greetings);
        // Publishes this activity through the static MainActivity.context field, where it stays
        // until something else assigns it.
        MainActivity.context = this;
        // Setting the duration in code overrides any duration the animator XML declares.
        animStage1.setDuration(500);
        animStage2.setDuration(500);
        animStage3.setDuration(500);
        animStage4.setDuration(500);
        context = this;
        // Each stage starts the next when it ends, and stage 4 restarts stage 1, so the flip runs
        // 1→2→3→4→1 until onDestroy; one full cycle takes 4 × 500 ms = 2 s.
        animStage1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animStage2.start();
            }
        });
        animStage2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animStage3.start();
            }
        });
        animStage3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animStage4.start();
            }
        });
        animStage4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animStage1.start();
            }
        });
        // Only stage 1 is started here; the listeners above start every later stage.
        animStage1.start();
        Animation in = AnimationUtils.loadAnimation(this,
                R.anim.slid_in_left);
        Animation out = AnimationUtils.loadAnimation(this,
                R.anim.slid_out_right);
        // Each setImageDrawable on the switcher slides the new image in from the left and the old
        // one out to the right.
        imageSwitcher.setInAnimation(in);
        imageSwitcher.setOutAnimation(out);
        // The ImageSwitcher builds its two child ImageViews from this factory, so it must be set
        // before any image is shown.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory()
        {

            @Override
            public View makeView() {
                // Create a new ImageView and set its properties
                ImageView myView = new ImageView(getApplicationContext());
                myView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                // FIT_CENTER scales each picture to fit inside the view while keeping its aspect
                // ratio.
                myView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return myView;
            }
        });
        // This activity is passed for both constructor arguments, and the task's result is handled
        // in onTaskCompleted below.
        BirthdaySync birthdaySync = new BirthdaySync(this,this);
        birthdaySync.execute("sample42_user42");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel also ends a stage, which would start the next, so the listeners go first
        for (ObjectAnimator stage : new ObjectAnimator[] {animStage1, animStage2, animStage3, animStage4}) {
            stage.removeAllListeners();
            stage.cancel();
        }
    }

    /**
     * This no-argument overload launches LoginActivity2 and closes the splash; the
     * startActivity(i) call inside resolves to the framework's Intent version.
     */
    public void startActivity() {
        Intent i = new Intent(this,LoginActivity2.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onTaskCompleted(Object taskEntry) {
        // Only List and String results lead anywhere; any other type, including null, matches
        // neither branch, so the splash stays up with the logo still flipping.
        if (taskEntry instanceof List){
            // The cast is unchecked, so the list elements are not verified here; a non-Birthdays
            // element would fail only when it is used.
            List<Birthdays> birthdays = (List<Birthdays>) taskEntry;
            if (!birthdays.isEmpty()){
                switcher birthdaySwitcher = new switcher(this,this);
                birthdaySwitcher.execute(imageSwitcher,birthdays);
            }else{
                Intent i = new Intent(this,LoginActivity2.class);
                startActivity(i);
                finish();
            }
        }else if (taskEntry instanceof String){
            Intent i = new Intent(this,LoginActivity2.class);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void onProgressUpdate(Object... taskEntry) {
        // Assumes at least one argument and that the first is a Birthdays; no arguments throws
        // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
        Birthdays b = (Birthdays) taskEntry[0];

        imageSwitcher.setImageDrawable(new BitmapDrawable(b.getPicture()));
        // Name and code are joined with one space, so name "A" with code 7 shows "A 7".
        name.setText(b.getName()+" "+b.getCode());
    }

}
