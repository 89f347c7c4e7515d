// Stand-in for PhotoView (com.github.chrisbanes.photoview), written from its callers: a layout
// declares it and ColorsPreviewFragment gives it a drawable. It shows the drawable, without zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
