/*
 * Shows one aspect ratio as a label and draws a dot under the label when the view is selected. The
 * label is the ratio's title if there is one, and otherwise the text "x:y". Width, height and
 * their quotient come either from XML attributes in the constructor or from setAspectRatio. Both
 * paths compute the ratio with a zero guard and then refresh the text. getAspectRatio(true) swaps
 * width and height in place, so the view's state flips on every such call.
 */
package com.sx.crop.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import model.AspectRatioInfo;

import com.sx.crop.R;

import java.util.Locale;

/**
 * Specific view for the widget. It can display {@code int} x and y values of aspect ratio.
 * When selected - draws a dot near the bottom. Pass aspect ratio using {@link #setAspectRatio(AspectRatioInfo)} method.
 *
 */
public class AspectRatioTextView extends AppCompatTextView {
    /**
     * Both values stay as floats but are shown as whole numbers in the x:y text.
     */
    private float ratioWidth, ratioHeight;
    /**
     * Width divided by height, or 0 when either side is 0. For example, 16 and 9 give about 1.778.
     */
    private float aspectRatio;
    private final Rect clipBounds = new Rect();//画布的裁剪区域
    private String ratioTitle;
    private Paint paint;
    /**
     * Dot diameter in pixels, read from a dimension resource.
     */
    private int dotSize;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * 应用颜色的改变
     *
     * @param color - 更改部件颜色
     */
    private void applyColor(@ColorInt int color) {
        // The paint is set up only inside readAttributes, so the check covers a call made before
        // that. The text color is applied in either case.
        if (paint != null) {
            paint.setColor(color);
        }
        // The selected state uses the given color, and every other state (the {0} row) falls back
        // to the widget's default color resource.
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {0}},
                new int[]{color, ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)}));
    }

    private void readAttributes(@NonNull TypedArray attributes) {
        // Runs before anything else here, so the label is centred horizontally however it is
        // filled.
        setGravity(Gravity.CENTER_HORIZONTAL);

        ratioTitle = attributes.getString(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_title);

        ratioWidth = attributes.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_x, 0);
        ratioHeight = attributes.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_y, 0);

        // A zero on either side leaves the ratio at 0, and invertRatio then refuses to swap.
        if (ratioWidth != 0 && ratioHeight != 0) {
            aspectRatio = ratioWidth / ratioHeight;
        } else {
            aspectRatio = 0;
        }

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);

        // Created before applyColor runs below, so the dot paint picks up the active color too.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        updateText();

        applyColor(getResources().getColor(R.color.ucrop_color_widget_active));

        // Recycled last, after every attribute has been read.
        attributes.recycle();
    }

    private void updateText() {
        if (!TextUtils.isEmpty(ratioTitle)) {
            setText(ratioTitle);
        } else {
            // Locale.US keeps ASCII digits. The int casts drop fractions, so 16.0 and 9.0 show as
            // 16:9, and 1.5 would show as 1.
            setText(String.format(Locale.US, "%d:%d", (int) ratioWidth, (int) ratioHeight));
        }
    }

    private void invertRatio() {
        // A 0 ratio skips the swap. Otherwise, for example, 4:3 becomes 3:4 and the ratio goes
        // from about 1.333 to 0.75.
        if (aspectRatio != 0) {
            //交换宽高
            float tempRatioWidth = ratioWidth;
            ratioWidth = ratioHeight;
            ratioHeight = tempRatioWidth;
            //重新计算比例
            aspectRatio = ratioWidth / ratioHeight;
        }
    }

    /**
     * 获取比例
     *
     * @param toggleRatio - {@code true}反转x和y后返回比例； {@code false}获取实际比例
     * @return - 获取比例（宽 / 高）
     */
    public float getAspectRatio(boolean toggleRatio) {
        // The swap is stored, so each true call flips the ratio again. The text is refreshed so
        // the label matches the value returned.
        if (toggleRatio) {
            invertRatio();
            updateText();
        }

        return aspectRatio;
    }

    // draw circle if selected
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The dot is drawn only in the selected state, on top of the text drawn by super.
        if (isSelected()) {
            canvas.getClipBounds(clipBounds);
            float cx = (clipBounds.right - clipBounds.left) / 2.f;
            float cy = clipBounds.bottom - clipBounds.top / 2.f;
            // The circle has a radius of half dotSize, and its centre sits 1.5 dot sizes above cy.
            canvas.drawCircle(cx, cy - 1.5f * dotSize, dotSize / 2.f, paint);
        }
    }

    public void setActiveColor(@ColorInt int color) {
        applyColor(color);
        // Invalidation redraws the view, so the dot takes the new paint color straight away.
        invalidate();
    }

    /**
     * 设置宽高比
     *
     * @param aspectRatio - AspectRatio 对象
     */
    public void setAspectRatio(@NonNull AspectRatioInfo aspectRatio) {
        // A non-empty title takes the place of the x:y text when updateText runs below.
        ratioTitle = aspectRatio.getTitle();
        ratioWidth = aspectRatio.getRatioX();
        ratioHeight = aspectRatio.getRatioY();

        if (ratioWidth != 0 && ratioHeight != 0) {
            this.aspectRatio = ratioWidth / ratioHeight;
        } else {
            this.aspectRatio = 0;
        }

        updateText();
    }
}
