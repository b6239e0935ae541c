package listener;

import android.graphics.RectF;

/**
 * Told by the crop overlay when its frame is dragged or its rectangle changes.
 */
public interface OverlayViewChangeListener {

    void onTranslate(float x, float y);

    void onCropRectChanged(RectF cropRect);
}
