// Stand-in for de.codecrafters.tableview (SortableTableView), written from this app's callers:
// CoorTellerTableModel, ItemizedTableModel, LottoResultTableModel and TapadaTableModel subclass it,
// and ImportActivity uses its ArrayAdapter members addAll and notifyDataSetChanged.
package de.codecrafters.tableview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Holds the rows of a TableView and builds one view per cell. The list given is the adapter's
 * own list, so items added through the adapter land in it.
 */
public abstract class TableDataAdapter<T> extends ArrayAdapter<T> {

    public TableDataAdapter(Context context, List<T> data) {
        super(context, 0, data);
    }

    public T getRowData(int rowIndex) {
        return getItem(rowIndex);
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);
}
