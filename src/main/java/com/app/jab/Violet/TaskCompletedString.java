/*
 * Listener that receives a task's result as a String when it completes.
 */
package com.app.jab.Violet;

public interface TaskCompletedString {
    void onTaskComplete(String result);
}
