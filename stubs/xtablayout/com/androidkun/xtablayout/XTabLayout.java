// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served by the registry): only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tabs of equal width. Each tab is a clickable TextView; clicking it selects the tab.
 * The first tab added is selected. Selecting calls the listeners (unselected, then selected;
 * reselected when the tab was already selected), and the selected tab's view is {@code isSelected()}.
 */
public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener setListener;
    private Tab selectedTab;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added is selected. */
    public void addTab(@NonNull Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (tabs.size() == 1) {
            tab.select();
        }
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Removes every tab without calling the listeners; no tab is selected afterwards. */
    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Replaces the listener set by the previous call; those added with addOnTabSelectedListener stay. */
    public void setOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        if (setListener != null) {
            listeners.remove(setListener);
        }
        setListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    void selectTab(Tab tab) {
        List<OnTabSelectedListener> current = new ArrayList<>(listeners);
        if (tab == selectedTab) {
            for (OnTabSelectedListener listener : current) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener listener : current) {
                listener.onTabUnselected(old);
            }
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : current) {
            listener.onTabSelected(tab);
        }
    }

    /** One tab: its text and its place in the strip. */
    public static final class Tab {
        private final XTabLayout parent;
        private final TextView view;
        private CharSequence text;
        private int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> select());
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        /** The tab's index in the strip, or -1 if it is not in it. */
        public int getPosition() {
            return position;
        }

        /** Selects this tab if it is in the strip. */
        public void select() {
            if (position >= 0) {
                parent.selectTab(this);
            }
        }
    }
}
