/*
 * Glide bitmap transformation that delegates to TransformationUtils.circleCrop. Every instance is
 * equal, hashes alike and feeds the same fixed bytes to the disk cache key, so Glide's caches
 * treat all uses as one transformation.
 */
package transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops the image to the largest centred circle.
 */
public class CircleCropTransformation extends BitmapTransformation {
    /**
     * Fixed identity bytes: they form the disk cache key and, through their length, the hash code.
     */
    private static final byte[] ID = "transformation.CircleCropTransformation".getBytes();

    public CircleCropTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // There are no fields, so any instance matches any other.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.length;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
