/*
 * Listener that receives a list of TransactionClass records when a task completes.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import java.util.List;

public interface TaskCompletedTransdataList {
    void onTaskComplete(List<TransactionClass> result);
}
