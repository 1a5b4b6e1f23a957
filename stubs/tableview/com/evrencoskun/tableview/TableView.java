// Stand-in for TableView (com.evrencoskun.tableview, not served by the registry): only the members this app calls.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

/** Shows the table of its adapter: a header row over the cell rows, scrolling both ways. */
public class TableView extends FrameLayout {
    private AbstractTableAdapter<?, ?, ?> adapter;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        // Unlike the library, this reads no attributes and builds no inner views.
        super(context, attrs);
    }

    /** The adapter lays its items out in this view now and whenever they are set again. */
    public void setAdapter(@Nullable AbstractTableAdapter<?, ?, ?> adapter) {
        if (this.adapter != null) {
            this.adapter.setTableView(null);
        }
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            adapter.setTableView(this);
        }
    }
}
