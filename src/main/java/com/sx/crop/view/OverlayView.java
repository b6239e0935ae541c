/*
 * Holds the crop frame, which updateCropRect recomputes whenever the size or the target ratio
 * changes; each recomputation hands a copy to the OverlayViewChangeListener and redraws. Drags
 * that start inside the frame become onTranslate deltas, while the frame itself stays put.
 */
package com.sx.crop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.sx.crop.R;

import listener.OverlayViewChangeListener;

/**
 * 覆盖在图片上的裁剪框：按目标比例居中，框外变暗；在框内拖动会移动下面的图片
 */
public class OverlayView extends View {
    /**
     * Empty until a size and a positive ratio are both known; onDraw draws nothing while it is
     * empty.
     */
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimmedPaint = new Paint();
    private float targetAspectRatio;
    private OverlayViewChangeListener overlayViewChangeListener;
    /**
     * Position of the previous touch event, so each move reports only the change since then.
     */
    private float lastX, lastY;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * 读取框线颜色 ucrop_frame_color 与框外遮罩颜色 ucrop_dimmed_color
     */
    public void processStyledAttributes(@NonNull TypedArray a) {
        framePaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_frame_color, Color.WHITE));
        dimmedPaint.setColor(a.getColor(R.styleable.ucrop_UCropView_ucrop_dimmed_color, 0x8C000000));
    }

    /** The crop frame in this view's coordinates. */
    public RectF getCropViewRect() {
        // Returns a copy, so callers such as UCropFragment can map it with mapRect without moving
        // the frame.
        return new RectF(cropRect);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        overlayViewChangeListener = listener;
    }

    /**
     * 设置裁剪框的比例（宽 / 高）
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        updateCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    /**
     * 在内边距之内放下最大的、符合比例的居中裁剪框
     */
    private void updateCropRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or with no ratio set, the previous frame is kept.
        if (width <= 0 || height <= 0 || targetAspectRatio <= 0) {
            return;
        }
        float frameWidth = width;
        // Fit to the width first, then to the height if the frame is too tall; 1000×800 with ratio
        // 1 gives a height of 1000, which is over 800, so the frame becomes 800×800 and starts 100
        // px right of the padding.
        float frameHeight = width / targetAspectRatio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * targetAspectRatio;
        }
        float left = getPaddingLeft() + (width - frameWidth) / 2;
        float top = getPaddingTop() + (height - frameHeight) / 2;
        cropRect.set(left, top, left + frameWidth, top + frameHeight);
        if (overlayViewChangeListener != null) {
            overlayViewChangeListener.onCropRectChanged(new RectF(cropRect));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimmedPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimmedPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimmedPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimmedPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a press outside the frame declines the gesture, so its later
                // moves never reach this view.
                if (!cropRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (overlayViewChangeListener != null) {
                    overlayViewChangeListener.onTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            default:
                // Up, cancel and other actions are consumed without moving the saved position.
                return true;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
