// Stand-in for TableView (com.evrencoskun.tableview, not served by the registry): only the members this app calls.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The holder of one cell, column header, or row header view. */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
