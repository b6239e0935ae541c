/*
 * A Drawable that draws itself from a shared GradientState, which also serves as its constant
 * state. draw first picks the paint source: a linear gradient when the state has no single color
 * and two or more colors, otherwise the single color. It then picks the shape in the order oval,
 * per-corner radii, one radius, plain rectangle. The drawable's own alpha, set by setAlpha, scales
 * either paint.
 */
package ui.drawable.gradient;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The drawable a {@link GradientState} makes: a rectangle (rounded by the state's corner radii) or
 * an oval, filled with the state's color, or with its colors as a linear gradient along its
 * orientation.
 */
public class ImageConsts extends Drawable {

    private final GradientState state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    /**
     * Full opacity until setAlpha is called; draw reapplies it every time.
     */
    private int alpha = 255;

    public ImageConsts(GradientState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // A state with a single color ignores any colors array.
        int[] colors = state.hasColor ? null : state.colors;
        if (colors != null && colors.length > 1) {
            // Stops are used only when there is one per color; otherwise null is passed, which
            // LinearGradient treats as even spacing.
            float[] stops = state.stops != null && state.stops.length == colors.length ? state.stops : null;
            float[] line = gradientLine();
            paint.setShader(new LinearGradient(line[0], line[1], line[2], line[3], colors, stops, Shader.TileMode.CLAMP));
            paint.setAlpha(alpha);
        } else {
            paint.setShader(null);
            paint.setColor(state.color);
            // Combines the color's alpha with the drawable's: color alpha 128 and drawable alpha
            // 128 give 128*128/255 = 64.
            paint.setAlpha(paint.getAlpha() * alpha / 255);
        }
        paint.setDither(state.dither);
        if (state.shape == GradientDrawable.OVAL) {
            canvas.drawOval(rect, paint);
        } else if (state.cornerRadii != null) {
            path.reset();
            // Path.addRoundRect takes eight values, an x and a y radius per corner, starting
            // top-left and going clockwise.
            path.addRoundRect(rect, state.cornerRadii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else if (state.cornerRadius > 0) {
            canvas.drawRoundRect(rect, state.cornerRadius, state.cornerRadius, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }

    /** Start x, y and end x, y of the gradient across the bounds. */
    private float[] gradientLine() {
        RectF r = rect;
        // Example: TL_BR on bounds (0,0,100,50) runs from (0,0) to (100,50); the horizontal cases
        // keep y at the top edge.
        switch (state.orientation) {
            case TR_BL: return new float[]{r.right, r.top, r.left, r.bottom};
            case RIGHT_LEFT: return new float[]{r.right, r.top, r.left, r.top};
            case BR_TL: return new float[]{r.right, r.bottom, r.left, r.top};
            case BOTTOM_TOP: return new float[]{r.left, r.bottom, r.left, r.top};
            case BL_TR: return new float[]{r.left, r.bottom, r.right, r.top};
            case LEFT_RIGHT: return new float[]{r.left, r.top, r.right, r.top};
            case TL_BR: return new float[]{r.left, r.top, r.right, r.bottom};
            // Top to bottom, for TOP_BOTTOM and any orientation not listed.
            default: return new float[]{r.left, r.top, r.left, r.bottom};
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        boolean square = state.shape != GradientDrawable.OVAL && state.cornerRadius <= 0 && state.cornerRadii == null;
        // OPAQUE only for a constant-size, uncornered, non-oval shape at full drawable alpha;
        // anything else is reported TRANSLUCENT.
        return state.constantSize && square && alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return state.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.height;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
