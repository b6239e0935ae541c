package model;

import androidx.annotation.Nullable;

/**
 * A crop aspect ratio, x by y, with an optional title shown in place of "x:y".
 */
public class AspectRatioInfo {
    @Nullable
    private final String title;
    private final float ratioX;
    private final float ratioY;

    public AspectRatioInfo(@Nullable String title, float ratioX, float ratioY) {
        this.title = title;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public float getRatioX() {
        return ratioX;
    }

    public float getRatioY() {
        return ratioY;
    }
}
