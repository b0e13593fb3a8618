/*
 * Renders lotto results as table cells, building a new black 12sp TextView for each cell. Column 0
 * shows the draw time, 1 the game type and 2 the number. Any other column index gives null, and no
 * cell view is reused.
 */
package com.app.jab.Violet;

import Model.Lottoresult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

public class LottoResultTableModel extends TableDataAdapter<Lottoresult> {
    /**
     * Refers to the same list handed to the superclass; it is not copied.
     */
    List<Lottoresult> data;
    public LottoResultTableModel(Context context, List<Lottoresult> data) {
        super(context, data);
        this.data = data;
    }
    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        Lottoresult row = getRowData(rowIndex);
        View renderedView = null;
        switch (columnIndex) {
            case 0:
                TextView d = new TextView(getContext());
                d.setText(row.getDrawtime());
                d.setTextSize(12);
                d.setTextColor(0xff000000);
                renderedView = d;
                break;
            case 1:
                TextView d1 = new TextView(getContext());
                d1.setText(row.getGametype());
                d1.setTextSize(12);
                d1.setTextColor(0xff000000);
                renderedView = d1;
                break;
            case 2:
                TextView d2 = new TextView(getContext());
                // Concatenating with an empty string turns the number into text whatever its type,
                // and a null number shows as "null".
                d2.setText("" + row.getNumber());
                d2.setTextSize(12);
                d2.setTextColor(0xff000000);
                renderedView = d2;
                break;
            default:
                break;
        }
        return renderedView;
    }
}
