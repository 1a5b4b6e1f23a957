// Stand-in for TableView (com.evrencoskun.tableview, not served by the registry): only the members this app calls.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * The items of a TableView (column headers CH, row headers RH, cells C) and the views that show them.
 * The table is a TableLayout, so each column is as wide as its widest view: the column header row,
 * then one row per cell row. Row headers (and the corner view) are shown only if there are any.
 * Each view is created with view type 0 and bound once, each time the items are set.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    private List<CH> columnHeaderItems;
    private List<RH> rowHeaderItems;
    private List<List<C>> cellItems;
    private TableView tableView;

    @NonNull
    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable C cellItemModel,
            int columnPosition, int rowPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable CH columnHeaderItemModel, int columnPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder,
            @Nullable RH rowHeaderItemModel, int rowPosition);

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);

    /** Called by TableView.setAdapter; lays the items out in it. */
    public void setTableView(@Nullable TableView tableView) {
        this.tableView = tableView;
        layOut();
    }

    /** Keeps the lists (each may be null) and lays them out again. */
    public void setAllItems(@Nullable List<CH> columnHeaderItems, @Nullable List<RH> rowHeaderItems,
            @Nullable List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems;
        this.rowHeaderItems = rowHeaderItems;
        this.cellItems = cellItems;
        layOut();
    }

    private void layOut() {
        if (tableView == null) {
            return;
        }
        Context context = tableView.getContext();
        TableLayout table = new TableLayout(context);
        boolean hasRowHeaders = rowHeaderItems != null && !rowHeaderItems.isEmpty();
        if (columnHeaderItems != null && !columnHeaderItems.isEmpty()) {
            TableRow row = new TableRow(context);
            if (hasRowHeaders) {
                row.addView(onCreateCornerView(row));
            }
            for (int column = 0; column < columnHeaderItems.size(); column++) {
                AbstractViewHolder holder = onCreateColumnHeaderViewHolder(row, 0);
                onBindColumnHeaderViewHolder(holder, columnHeaderItems.get(column), column);
                row.addView(holder.itemView);
            }
            table.addView(row);
        }
        int rowCount = cellItems == null ? 0 : cellItems.size();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            TableRow row = new TableRow(context);
            if (hasRowHeaders) {
                AbstractViewHolder holder = onCreateRowHeaderViewHolder(row, 0);
                onBindRowHeaderViewHolder(holder,
                        rowIndex < rowHeaderItems.size() ? rowHeaderItems.get(rowIndex) : null, rowIndex);
                row.addView(holder.itemView);
            }
            List<C> cells = cellItems.get(rowIndex);
            for (int column = 0; cells != null && column < cells.size(); column++) {
                AbstractViewHolder holder = onCreateCellViewHolder(row, 0);
                onBindCellViewHolder(holder, cells.get(column), column, rowIndex);
                row.addView(holder.itemView);
            }
            table.addView(row);
        }
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(table);
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal);
        tableView.removeAllViews();
        tableView.addView(vertical, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
