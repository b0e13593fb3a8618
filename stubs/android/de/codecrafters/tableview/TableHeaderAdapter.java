// Stand-in for de.codecrafters.tableview (SortableTableView), written from this app's callers:
// the parameter type of TableView.setHeaderAdapter and the supertype of SimpleTableHeaderAdapter
// (ImportActivity).
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the header row of a TableView. Its column count is the table's column count.
 */
public abstract class TableHeaderAdapter {
    private final Context context;

    public TableHeaderAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract int getColumnCount();

    public abstract View getHeaderView(int columnIndex, ViewGroup parentView);
}
