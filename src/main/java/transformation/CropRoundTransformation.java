/*
 * Glide transformation that optionally centre-crops to the requested output size and then rounds
 * the corners. Equality, hash and disk cache key all derive from the radius and the crop flag, so
 * requests with the same pair share cached results.
 */
package transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds all four corners by a radius in pixels, after a centre crop when centerCrop is set.
 */
public class CropRoundTransformation extends BitmapTransformation {
    private final int radius;
    private final boolean centerCrop;

    public CropRoundTransformation(int radius, boolean centerCrop) {
        this.radius = radius;
        this.centerCrop = centerCrop;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without the crop the source keeps its own size, and the output size plays no part.
        Bitmap source = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        return TransformationUtils.roundedCorners(pool, source, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropRoundTransformation && ((CropRoundTransformation) o).radius == radius
                && ((CropRoundTransformation) o).centerCrop == centerCrop;
    }

    @Override
    public int hashCode() {
        // Packs the flag into the lowest bit: radius 8 with crop gives 17, and without crop gives
        // 16.
        return radius * 2 + (centerCrop ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("transformation.CropRoundTransformation" + radius + centerCrop).getBytes());
    }
}
