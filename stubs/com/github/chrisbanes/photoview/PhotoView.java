// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by any registry): an image
// view whose picture can be zoomed; only the zoom members that the app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MINIMUM_SCALE = 1f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public float getMinimumScale() {
        return MINIMUM_SCALE;
    }

    public float getScale() {
        return getScaleX();
    }

    /**
     * Scales the whole view with no range check, while PhotoView zooms only the picture and throws
     * outside its minimum and maximum scale.
     */
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
