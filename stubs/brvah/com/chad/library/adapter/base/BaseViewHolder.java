// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/** A view holder that finds (and caches) the views of its item by id; the setters chain. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    /** The adapter that created this holder; set by BaseQuickAdapter. */
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** 2.x meaning: {@code visible} true shows the view, false makes it GONE. */
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** {@code visible} true shows the view, false makes it INVISIBLE. */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** Makes the view clickable; a click goes to the adapter's OnItemChildClickListener with the data index. */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.dispatchItemChildClick(v, dataPosition());
                }
            });
        }
        return this;
    }

    /** The index in the adapter's data: the layout position less the header row. */
    int dataPosition() {
        int position = getLayoutPosition() - (adapter == null ? 0 : adapter.getHeaderLayoutCount());
        return Math.max(position, 0);
    }
}
