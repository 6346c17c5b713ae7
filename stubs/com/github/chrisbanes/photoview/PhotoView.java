// Stand-in for com.github.chrisbanes.photoview.PhotoView (the PhotoView library is not served):
// the image view that fragment_full_screen_photo names. It shows the image; the library's pinch
// zoom is not rebuilt, as no code calls it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
