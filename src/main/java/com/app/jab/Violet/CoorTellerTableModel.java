/*
 * Renders a list of Branch rows into a three-column table: branch code, name and amount. Each cell
 * is a new 12-size black TextView created on every call, with no view reuse.
 */
package com.app.jab.Violet;

import Model.Branch;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

public class CoorTellerTableModel extends TableDataAdapter<Branch> {
    List<Branch> data;

    public CoorTellerTableModel(Context context, List<Branch> data) {
        super(context, data);
        this.data = data;
    }


    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        // getRowData returns the row from the list handed to the super constructor, which is the
        // same list stored in the data field.
        Branch bar = getRowData(rowIndex);
        View renderedView = null;

        // Any column index other than 0 to 2 leaves renderedView null, so the table must be set up
        // with exactly three columns.
        switch (columnIndex) {
            case 0:
                TextView textField1 = new TextView(getContext());
                textField1.setText(bar.getCode());
                textField1.setTextSize(12);
                textField1.setTextColor(Color.BLACK);

                renderedView = textField1;
                break;
            case 1:
                TextView textField2 = new TextView(getContext());
                textField2.setText(bar.getName());
                textField2.setTextSize(12);
                textField2.setTextColor(Color.BLACK);

                renderedView = textField2;
                break;
            case 2:
                TextView textField3 = new TextView(getContext());
                // Concatenating the double shows Java's default form, for example 1500 as
                // "1500.0", with no rounding or currency format.
                textField3.setText("" + bar.getAmount());
                textField3.setTextSize(12);
                textField3.setTextColor(Color.BLACK);

                renderedView = textField3;
                break;
        }

        return renderedView;
    }
}
