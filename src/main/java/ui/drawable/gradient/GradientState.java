/*
 * Holds the mutable description of a gradient-style drawable as an Android ConstantState: colours,
 * end colours, corner radii, stroke, size, insets and gravity. Drawables built through newDrawable
 * share these settings. The copy constructor clones every array and the padding Rect, so edits to
 * a copy leave the original unchanged. Some setters recompute the constantSize flag after changing
 * a value it depends on, while others, including the corner setters, only store their value.
 */
package ui.drawable.gradient;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.Gravity;

/**
 * Shared constant state of {@link ImageConsts}; every new drawable is created from it.
 */
public class GradientState
	extends Drawable.ConstantState {

    /**
     * Returned as is by getChangingConfigurations and copied by the copy constructor; nothing else
     * shown sets it.
     */
    public int changingConfigurations;
    public int level = 0;
    public int shape = 0;
    public Orientation orientation = Orientation.TOP_BOTTOM;
    public int[] colors;
	public int[] endColors;
	public float[] stops;

    public int color;
    public boolean hasColor;
    public int endColor;
    public boolean hasEndColor;

    /**
     * With the default of -1, or any value <= 0, the radius term of constantSize does not depend
     * on endColor.
     */
    public int radius = -1;
    public float bitmapX;
    public float bitmapY;

    /** Uniform corner radius; cleared when per-corner radii are set. */
    public float cornerRadius;

    /** Per-corner radii. */
    public float[] cornerRadii;

    public Rect padding;
    public int width = -1;
    public int height = -1;
    public float strokeWidth;
    public float strokeDashWidth;
    public int thickness;
    public int thicknessRatio;
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public float gradientRadius = 0.5f;

    public float[] centerPositions;
	public int[] centerColors;
	public float[] gradientPositions;
    public int[] gradientColors;

    public boolean dither;
    public boolean autoMirrored;

    public boolean constantSize;

    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
	public int gravity = Gravity.CENTER;

	public GradientState() {
    }

    /**
     * orientation is an enum constant, so its reference is copied directly, while arrays and the
     * Rect get their own instances.
     */
    public GradientState(GradientState orig) {
        changingConfigurations = orig.changingConfigurations;
        level = orig.level;
        shape = orig.shape;
        orientation = orig.orientation;

		if (orig.colors != null) {
            colors = orig.colors.clone();
        }
        if (orig.endColors != null) {
            endColors = orig.endColors.clone();
        }
        if (orig.stops != null) {
            stops = orig.stops.clone();
        }
        hasColor = orig.hasColor;
        hasEndColor = orig.hasEndColor;
        color = orig.color;
        endColor = orig.endColor;
        radius = orig.radius;
        bitmapX = orig.bitmapX;
        bitmapY = orig.bitmapY;

        cornerRadius = orig.cornerRadius;
        cornerRadii = orig.cornerRadii != null ? orig.cornerRadii.clone() : null;
        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
        width = orig.width;
        height = orig.height;
        strokeWidth = orig.strokeWidth;
        strokeDashWidth = orig.strokeDashWidth;
        thickness = orig.thickness;
        thicknessRatio = orig.thicknessRatio;
        centerX = orig.centerX;
        centerY = orig.centerY;
        gradientRadius = orig.gradientRadius;
        centerPositions = orig.centerPositions != null ? orig.centerPositions.clone() : null;
        centerColors = orig.centerColors != null ? orig.centerColors.clone() : null;
        gradientPositions = orig.gradientPositions != null ? orig.gradientPositions.clone() : null;
        gradientColors = orig.gradientColors != null ? orig.gradientColors.clone() : null;
        dither = orig.dither;
        autoMirrored = orig.autoMirrored;
        constantSize = orig.constantSize;
        insetLeft = orig.insetLeft;
        insetTop = orig.insetTop;
        insetRight = orig.insetRight;
        insetBottom = orig.insetBottom;
		gravity = orig.gravity;
    }

    @Override
    public Drawable newDrawable() {
		return new ImageConsts(this);
    }

    @Override
    public Drawable newDrawable(Resources res) {
		return new ImageConsts(this);
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }

    public void setLevel(int level) {
        this.level = level;
        computeConstantSize();
    }

	/**
     * Specifies the GradientState's insets.
     */
	public void setInsetLeft(int insetLeft) {
        this.insetLeft = insetLeft;
    }

    public void setInsetRight(int insetRight) {
        this.insetRight = insetRight;
    }

    public void setInsetTop(int insetTop) {
        this.insetTop = insetTop;
    }

    public void setInsetBottom(int insetBottom) {
        this.insetBottom = insetBottom;
    }

    /**
     * Sets a single color, or an array of colors when more than one is given.
     */
    public void setColor(int... colors) {
        // An explicit null array sets a transparent single colour but leaves any earlier colors
        // array in place. Because hasColor is then true, constantSize tests only color 0, which is
        // not opaque.
        if (colors == null) {
            this.color = 0;
			this.hasColor = true;
            computeConstantSize();
            return;
        } else if (colors.length == 1) {
			this.hasColor = true;
            this.color = colors[0];
            this.colors = null;
        } else {
			// Two or more colours are stored as the caller's array without copying, so later
			// changes to it show through. An empty array also takes this branch, leaving no
			// colours at all, which isOpaque counts as opaque.
			this.hasColor = false;
            this.color = 0;
            this.colors = colors;
        }

        computeConstantSize();
    }

    /**
     * Sets a single end color, or an array of end colors when more than one is given.
     */
    public void setEndColor(int... endColors) {
        if (endColors == null) {
            this.endColor = 0;
			this.hasEndColor = true;
            computeConstantSize();
            return;
        } else if (endColors.length == 1) {
			this.hasEndColor = true;
            this.endColor = endColors[0];
            this.endColors = null;
        } else {
			this.hasEndColor = false;
            this.endColor = 0;
            this.endColors = endColors;
        }

        computeConstantSize();
    }

    public void setCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
    }

    public void setGradientRadius(float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

	/**
	 * Sets the bitmap offset and recomputes the constant-size flag.
	 */
	public void setBitmapOffset(float dx, float dy) {
        this.bitmapX = dx;
        this.bitmapY = dy;

        computeConstantSize();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        computeConstantSize();
    }

    public void setCornerRadius(float cornerRadius) {
        // Negative values clamp to 0, and a uniform radius discards any per-corner radii. Neither
        // corner setter recomputes constantSize, so the flag reflects corners only after the next
        // recomputing setter.
        this.cornerRadius = cornerRadius < 0 ? 0 : cornerRadius;
        this.cornerRadii = null;
    }

	public void setCornerRadii(float[] radii) {
        this.cornerRadii = radii;
        // A non-null array keeps the previous cornerRadius; only null resets it.
        if (radii == null) {
            this.cornerRadius = 0;
        }
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

	/**
	 * Constant size only at level 0 without rounded corners and with fully opaque colors.
	 */
	private void computeConstantSize() {
        // At level 0 with no corners, radius -1 and hasColor set to 0xFF336699 this is true, while
        // 0x80336699 makes it false. When hasColor is false, colors and the end colours each pass
        // if null or all opaque.
        constantSize = level == 0 && !(cornerRadius > 0 || cornerRadii != null)
				&& (radius <= 0 || isOpaque(endColor))
				&& (hasColor ? isOpaque(color)
				: ((colors == null || isOpaque(colors))
				&& (hasEndColor ? isOpaque(endColor) : (endColors == null || isOpaque(endColors)))));
    }

    private static boolean isOpaque(int color) {
        // The right shift extends the sign, so the mask is needed: 0xFF000000 >> 24 is -1, and &
        // 0xff turns it into 0xff.
        return ((color >> 24) & 0xff) == 0xff;
    }

    private static boolean isOpaque(int[] colors) {
        for (int color : colors) {
            if (!isOpaque(color)) {
                return false;
            }
        }
        return true;
    }

}
