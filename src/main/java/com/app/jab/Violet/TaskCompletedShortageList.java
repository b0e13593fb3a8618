/*
 * Listener that receives a list of Shortage records when a task completes.
 */
package com.app.jab.Violet;

import Model.Shortage;

import java.util.List;

public interface TaskCompletedShortageList {
    void onTaskCompleted(List<Shortage> result);
}
