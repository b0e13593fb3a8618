// Stand-in for de.codecrafters.tableview (SortableTableView), written from this app's callers:
// ImportActivity builds one with three titles and sets its text colour, size and paddings.
package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableHeaderAdapter;

/**
 * A header with one text cell per title; the number of titles is the column count.
 */
public class SimpleTableHeaderAdapter extends TableHeaderAdapter {
    private final String[] headers;
    /**
     * The default is opaque black in this stub; the library's default header text is a partly
     * transparent black, in bold.
     */
    private int textColor = Color.BLACK;
    private int textSize = 18;
    private int paddingLeft = 20;
    private int paddingTop = 30;
    private int paddingRight = 20;
    private int paddingBottom = 30;

    public SimpleTableHeaderAdapter(Context context, String... headers) {
        super(context);
        this.headers = headers;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** Paddings in pixels, as View.setPadding takes them. */
    public void setPaddings(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override
    public int getColumnCount() {
        return headers.length;
    }

    @Override
    public View getHeaderView(int columnIndex, ViewGroup parentView) {
        TextView header = new TextView(getContext());
        header.setText(headers[columnIndex]);
        header.setTextColor(textColor);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        header.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return header;
    }
}
