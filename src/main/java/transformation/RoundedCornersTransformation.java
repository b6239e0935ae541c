/*
 * Glide transformation that paints the source through a bitmap shader into a same-size ARGB_8888
 * bitmap from the pool, clipped to a rounded rectangle inset by margin. For TOP or BOTTOM, a plain
 * rectangle over the opposite edge squares those two corners again. Equality, hash and disk cache
 * key cover radius, margin and edge.
 */
package transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the corners of one edge (or all of them) by a radius in pixels, inside a margin.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    public enum Edge { ALL, TOP, BOTTOM }

    private final int radius;
    private final int margin;
    private final Edge edge;

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this(context, radius, margin, Edge.ALL);
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, Edge edge) {
        this.radius = radius;
        this.margin = margin;
        this.edge = edge;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The result always has the source's size, whatever outWidth and outHeight ask for.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the bitmap as carrying alpha, so the uncovered corners and margin can be
        // transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with the shader's default matrix maps each source pixel to the same position, so
        // nothing is scaled.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        float right = width - margin;
        float bottom = height - margin;
        // Example: a 200×100 source with margin 5 and radius 10 gives a rounded rectangle from
        // (5,5) to (195,95).
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // The edge left square is painted over the rounded rectangle's corners there.
        if (edge == Edge.TOP) {
            // In the same example with TOP, the strip from y 85 to 95 squares the bottom corners.
            canvas.drawRect(new RectF(margin, bottom - radius, right, bottom), paint);
        } else if (edge == Edge.BOTTOM) {
            canvas.drawRect(new RectF(margin, margin, right, margin + radius), paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin && ((RoundedCornersTransformation) o).edge == edge;
    }

    @Override
    public int hashCode() {
        return (radius * 31 + margin) * 31 + edge.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("transformation.RoundedCornersTransformation" + radius + margin + edge).getBytes());
    }
}
