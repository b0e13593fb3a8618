/*
 * Table adapter for the de.codecrafters TableView that renders each SalesVsWinningPerDayFX row as
 * nine text columns. The table calls getCellView once per cell, and the column index picks which
 * string getter of the row supplies the text. Every cell is a new black TextView built on each
 * call, with no reuse.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

public class TapadaTableModel extends TableDataAdapter<SalesVsWinningPerDayFX> {
    /**
     * The same list given to the superclass; rows are read back through getRowData.
     */
    List<SalesVsWinningPerDayFX> data;
    public TapadaTableModel(Context context, List<SalesVsWinningPerDayFX> data) {
        super(context, data);
        this.data = data;
    }

    /**
     * Columns 0 to 8 are code, gross, winnings, forwarded, expenses, tapada, actual, net and net1.
     * Any other index returns null, so the table should declare no more than nine columns.
     */
    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        // getRowData returns the item at rowIndex from the list given to the constructor.
        SalesVsWinningPerDayFX reportData = getRowData(rowIndex);
        View renderedView = null;
        switch (columnIndex) {
            case 0:
                // The code column uses size 10 text, smaller than the size 12 used by every other
                // column.
                TextView codetxtView = new TextView(getContext());
                codetxtView.setTextSize(10);
                codetxtView.setText(reportData.getCodecol());
                codetxtView.setTextColor(Color.BLACK);
                renderedView = codetxtView;
                break;
            case 1:
                TextView grosstxtView = new TextView(getContext());
                grosstxtView.setText(reportData.getGrosscol());
                grosstxtView.setTextSize(12);
                grosstxtView.setTextColor(Color.BLACK);
                renderedView = grosstxtView;
                break;
            case 2:
                TextView winningtxtView = new TextView(getContext());
                winningtxtView.setText(reportData.getWinningscol());
                winningtxtView.setTextSize(12);
                winningtxtView.setTextColor(Color.BLACK);
                renderedView = winningtxtView;
                break;
            case 3:
                TextView forwardedtxtView = new TextView(getContext());
                forwardedtxtView.setText(reportData.getForwardedcol());
                forwardedtxtView.setTextSize(12);
                forwardedtxtView.setTextColor(Color.BLACK);
                renderedView = forwardedtxtView;
                break;
            case 4:
                TextView expensestxtView = new TextView(getContext());
                expensestxtView.setText(reportData.getExpensesAmount());
                expensestxtView.setTextSize(12);
                expensestxtView.setTextColor(Color.BLACK);
                renderedView = expensestxtView;
                break;

            case 5:
                TextView tapadatxtView = new TextView(getContext());
                tapadatxtView.setText(reportData.getTapadacol());
                tapadatxtView.setTextSize(12);
                tapadatxtView.setTextColor(Color.BLACK);
                renderedView = tapadatxtView;
                break;
            case 6:
                TextView actualxtView = new TextView(getContext());
                // The actual-cash column sits between tapada and net, so net and net1 can be
                // compared against it.
                actualxtView.setText(reportData.getActual());
                actualxtView.setTextSize(12);
                actualxtView.setTextColor(Color.BLACK);
                renderedView = actualxtView;
                break;

            case 7:
                TextView nettxtView = new TextView(getContext());
                nettxtView.setText(reportData.getNetcol());
                nettxtView.setTextSize(12);
                nettxtView.setTextColor(Color.BLACK);
                renderedView = nettxtView;
                break;

            // The last column shows net1, read through getNet1.
            case 8:
                TextView net1txtView = new TextView(getContext());
                net1txtView.setText(reportData.getNet1());
                net1txtView.setTextSize(12);
                net1txtView.setTextColor(Color.BLACK);
                renderedView = net1txtView;
                break;
        }

        return renderedView;
    }


}
