// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per item, filled in by {@link #convert}.
 * As in 2.x, all header views share one row before the data, all footer views one row after it,
 * and while the data is empty a set empty view is the only row. Click positions are data indexes.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int EMPTY_VIEW = 0x00000555;

    /** The context of the RecyclerView; set when the first holder is created. */
    protected Context mContext;
    private final int mLayoutResId;
    List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /** Called with the adapter, the clicked item view and the item's index in the data. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    /** Called with the adapter, the clicked child view (see addOnClickListener) and the item's index in the data. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    /** The list is kept, not copied: later changes to it show after a notify call. */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    protected abstract void convert(@NonNull K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows this list (kept, not copied) in place of the old data. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        if (mData.size() == newData.size()) {
            notifyDataSetChanged(); // the empty view, if any, gives way to the data
        } else {
            notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchItemChildClick(View view, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- header, footer and empty view ----

    /** 1 while there are header views (they share one row), else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** 1 while the empty view is shown: one is set and the data is empty. */
    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    /** Adds a view below the other header views; returns its index among them. */
    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1 && getEmptyViewCount() == 0) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    /** Replaces the first header view (or adds it if there is none); returns its index. */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return addHeaderView(header);
        }
        mHeaderLayout.removeViewAt(0);
        mHeaderLayout.addView(header, 0);
        return 0;
    }

    /** Adds a view below the other footer views; returns its index among them. */
    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1 && getEmptyViewCount() == 0) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return mFooterLayout.getChildCount() - 1;
    }

    /** Inflates the layout into the RecyclerView's context and shows it while the data is empty. */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    /** Shows this view while the data is empty (in place of headers, data and footers). */
    public void setEmptyView(View emptyView) {
        boolean added = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams viewParams = emptyView.getLayoutParams();
            if (viewParams != null) {
                params.width = viewParams.width;
                params.height = viewParams.height;
            }
            mEmptyLayout.setLayoutParams(params);
            added = true;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (added && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /** The layout that holds the empty view, or null if none was set. */
    @Nullable
    public View getEmptyView() {
        return mEmptyLayout;
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- RecyclerView ----

    /** Sets this adapter on the RecyclerView and keeps it for getViewByPosition. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    /** A view of the row at this layout position (headers included), if that row is laid out. */
    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        return index < mData.size() ? getDefItemViewType(index) : FOOTER_VIEW;
    }

    /** The view type of the item at this data index. */
    int getDefItemViewType(int index) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detached(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detached(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detached(mEmptyLayout));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemClick(holder);
        }
        holder.adapter = this;
        return holder;
    }

    /** Creates the holder of a data item. */
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(inflate(mLayoutResId, parent));
    }

    View inflate(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /** This app's adapters all use BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    /** As in 2.x, the item view is clickable only if an item click listener is set when it is created. */
    private void bindItemClick(K holder) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, holder.dataPosition());
            }
        });
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW) {
            return;
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }
}
