/*
 * Listener that receives a single untyped result when a task completes.
 */
package com.app.jab.Violet;

public interface TaskCompletedObjectDataList {
    void onTaskCompleted(Object result);
}
