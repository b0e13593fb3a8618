/*
 * Steps through a list of Birthdays on a background thread, publishing one item every five seconds
 * to SplashScreen.onProgressUpdate, then calls its onTaskCompleted with "Done".
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageSwitcher;

import java.util.List;

public class switcher extends AsyncTask<Object, Object, String> {

    Context context;
    private final TaskCompletedObject mCallback;
    SplashScreen splashScreen;


    public switcher(Context context, SplashScreen splashScreen) {

        this.context = context;
        this.mCallback = splashScreen;
        this.splashScreen = splashScreen;

    }

    @Override
    protected String doInBackground(Object... args) {
        ImageSwitcher switcher = (ImageSwitcher)args[0];
        // args[1] must be a List of Birthdays; the cast is unchecked, so a wrong element type only
        // fails when the loop reaches it.
        List<Birthdays> l = (List<Birthdays>) args[1];

        for (Birthdays ml : l) {
            publishProgress(ml);
            try {
                // The wait follows each publish, so three items take about fifteen seconds before
                // Done, and an empty list finishes at once; an interrupt cuts short only the
                // current wait.
                Thread.sleep(5000);
                
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return "Done";
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
       splashScreen.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result) {
        splashScreen.onTaskCompleted(result);
    }
}
