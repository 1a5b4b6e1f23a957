// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item of a {@code BaseMultiItemQuickAdapter}; its type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
