// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** A BaseQuickAdapter whose items pick their layout by {@link MultiItemEntity#getItemType()}. */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(inflate(layouts.get(viewType), parent));
    }
}
