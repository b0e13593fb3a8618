/*
 * Listener that receives a single User when a task completes.
 */
package com.app.jab.Violet;

import Model.User;

public interface TaskCompletedUser {
    public void onTaskComplete(User result);
}
