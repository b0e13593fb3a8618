/*
 * Listener that TapadaView implements to receive a list of Tapada records.
 */
package com.app.jab.Violet;

import Model.Tapada;

import java.util.List;

public interface TaskCompletedTapadaList {
    void onTaskCompleted(List<Tapada> result);
}
