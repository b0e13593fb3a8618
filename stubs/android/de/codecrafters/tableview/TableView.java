// Stand-in for de.codecrafters.tableview (SortableTableView), written from this app's callers:
// ImportActivity (findViewById, setHeaderAdapter, setDataAdapter) and the bindings
// ActivityImportBinding, ActivityLottoResultViewBinding and ActivityTapadaAdminViewBinding.
package de.codecrafters.tableview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical list of rows: the header adapter's row first, then one row per item of the data
 * adapter. Each row has one equally wide cell per header column. The rows are built again
 * whenever an adapter is set or the data adapter reports a change.
 */
public class TableView<T> extends LinearLayout {
    private TableHeaderAdapter headerAdapter;
    private TableDataAdapter<T> dataAdapter;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            render();
        }

        @Override
        public void onInvalidated() {
            render();
        }
    };

    public TableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderAdapter(TableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        render();
    }

    public void setDataAdapter(TableDataAdapter<T> dataAdapter) {
        if (this.dataAdapter != null) {
            this.dataAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.dataAdapter = dataAdapter;
        dataAdapter.registerDataSetObserver(dataObserver);
        render();
    }

    private void render() {
        removeAllViews();
        if (headerAdapter == null) {
            return;
        }
        // The column count comes from the header adapter in this stub; the library takes it from
        // the table's column model.
        int columnCount = headerAdapter.getColumnCount();

        LinearLayout headerRow = newRow();
        for (int column = 0; column < columnCount; column++) {
            addCell(headerRow, headerAdapter.getHeaderView(column, headerRow));
        }

        if (dataAdapter == null) {
            return;
        }
        // All rows are built at once as children of this layout; the library shows the data rows
        // in a ListView that scrolls.
        for (int row = 0; row < dataAdapter.getCount(); row++) {
            LinearLayout dataRow = newRow();
            for (int column = 0; column < columnCount; column++) {
                addCell(dataRow, dataAdapter.getCellView(row, column, dataRow));
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** A cell adapter may return null for a column it does not fill; that cell stays empty. */
    private void addCell(LinearLayout row, View cell) {
        if (cell == null) {
            cell = new View(getContext());
        }
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
