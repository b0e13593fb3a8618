/*
 * Supplies cells for a TableView from the codecrafters library, building a fresh TextView for each
 * cell it is asked for. getCellView fetches the row's ItemizedFX through getRowData and picks the
 * field by column index. Column 0 holds the code, columns 1 to 5 hold the last2, last24d6d, s3, p3
 * and d4 values, and columns 6 to 10 hold the l2hits, last21hits, s3hits, p3hits and d4hits
 * values. All cells use black text.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

public class ItemizedTableModel extends TableDataAdapter<ItemizedFX> {



    /**
     * Holds the same list reference given to the superclass; getCellView reads rows through
     * getRowData rather than through this field.
     */
    List<ItemizedFX> data;
    public ItemizedTableModel(Context context, List<ItemizedFX> data) {
        super(context,data);
        this.data = data;
    }

    @Override
    public android.view.View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        final ItemizedFX bar  = getRowData(rowIndex);

        // A column index outside 0 to 10 matches no case and returns null, so the table's column
        // count should not go above eleven.
        View renderedView = null;

        switch (columnIndex) {
            case 0:
                // Views are not reused: each call allocates a new TextView, so every cell the
                // table requests costs one allocation.
                TextView t = new TextView(getContext());
                // The code column uses size 10 and every other column uses 12, both read by
                // setTextSize(float) as scaled pixels.
                t.setTextSize(10);

                t.setText(bar.getCode());
                t.setTextColor(Color.BLACK);
                renderedView = t;

                break;
            case 1:
                TextView r = new TextView(getContext());
                r.setText(bar.getLast2());
                r.setTextSize(12);
                r.setTextColor(Color.BLACK);
                renderedView = r;
                break;
            case 2:
                TextView r1 = new TextView(getContext());
                r1.setText(bar.getLast24d6d());
                r1.setTextSize(12);
                r1.setTextColor(Color.BLACK);
                renderedView = r1;
                break;
            case 3:
                TextView r2 = new TextView(getContext());
                r2.setText(bar.getS3());
                r2.setTextSize(12);
                r2.setTextColor(Color.BLACK);
                renderedView = r2;
                break;
            case 4:
                TextView r3 = new TextView(getContext());
                r3.setText(bar.getP3());
                r3.setTextSize(12);
                r3.setTextColor(Color.BLACK);
                renderedView = r3;
                break;
            case 5:
                TextView r4 = new TextView(getContext());
                r4.setText(bar.getD4());
                r4.setTextSize(12);
                r4.setTextColor(Color.BLACK);
                renderedView = r4;
                break;
            case 6:
                TextView r5 = new TextView(getContext());
                r5.setText(bar.getL2hits());
                r5.setTextSize(12);
                r5.setTextColor(Color.BLACK);
                renderedView = r5;
                break;
            case 7:
                TextView r6 = new TextView(getContext());
                r6.setText(bar.getLast21hits());
                r6.setTextSize(12);
                r6.setTextColor(Color.BLACK);
                renderedView = r6;
                break;
            case 8:
                TextView r7 = new TextView(getContext());
                r7.setText(bar.getS3hits());
                r7.setTextSize(12);
                r7.setTextColor(Color.BLACK);
                renderedView = r7;
                break;
            case 9:
                TextView r8 = new TextView(getContext());
                r8.setText(bar.getP3hits());
                r8.setTextSize(12);
                r8.setTextColor(Color.BLACK);
                renderedView = r8;
                break;
            case 10:
                TextView r9 = new TextView(getContext());
                r9.setText(bar.getD4hits());
                r9.setTextSize(12);
                r9.setTextColor(Color.BLACK);
                renderedView = r9;
                break;

        }

        return renderedView;
    }


}
