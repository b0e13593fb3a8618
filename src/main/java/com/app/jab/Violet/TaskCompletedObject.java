/*
 * Listener that receives a task's final result and its progress values, both untyped.
 */
package com.app.jab.Violet;

public interface TaskCompletedObject {

    void onTaskCompleted(Object result);
    void onProgressUpdate(Object... values);
}
