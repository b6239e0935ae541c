package listener;

/**
 * Told by the crop image view when the ratio (width / height) of the crop area changes.
 */
public interface CropBoundsChangeListener {

    void onAspectRatioChanged(float cropRatio);
}
