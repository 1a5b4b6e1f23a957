// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, not served by the registry): a plain FrameLayout, no shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the layout with this color. */
    public void setLayoutBackground(@ColorInt int color) {
        setBackgroundColor(color);
    }
}
