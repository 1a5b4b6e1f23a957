// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by the registry): a plain image view, no zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
