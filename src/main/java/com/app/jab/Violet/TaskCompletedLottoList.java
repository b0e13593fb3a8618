/*
 * Callback that receives a list of Lottoresult objects when a task finishes.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import java.util.List;

public interface TaskCompletedLottoList {
    void onTaskCompleted(List<Lottoresult> result);
}
