/*
 * Listener that receives a list of TransdataGroup records when a task completes.
 */
package com.app.jab.Violet;

import Model.TransdataGroup;

import java.util.List;

public interface TaskCompletedTransdataGroupList {
    public void onTaskComplete(List<TransdataGroup> result);
}
