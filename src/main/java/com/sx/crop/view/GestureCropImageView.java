/*
 * Places the picture through its own imageMatrix: setCropRect rebuilds it so the picture covers
 * the crop frame, postTranslate adds drags on top, and each change is applied with setImageMatrix.
 * When the drawable or the listener changes, it reports a ratio, which is the styled target or
 * else the drawable's own.
 */
package com.sx.crop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.sx.crop.R;

import listener.CropBoundsChangeListener;

/**
 * 裁剪预览中的图片：缩放到铺满裁剪框，并随操作框的拖动而移动
 */
public class GestureCropImageView extends AppCompatImageView {
    /**
     * Rebuilt from scratch by each setCropRect, so earlier drags are discarded at that point.
     */
    private final Matrix imageMatrix = new Matrix();
    // 目标裁剪比例（宽 / 高），0 表示使用图片自身的比例
    private float targetAspectRatio;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the view draw through the matrix given to setImageMatrix instead of fitting
        // the image itself.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * 读取裁剪比例 ucrop_aspect_ratio_x : ucrop_aspect_ratio_y，任一缺省时使用图片自身的比例
     */
    public void processStyledAttributes(@NonNull TypedArray a) {
        float x = a.getFloat(R.styleable.ucrop_UCropView_ucrop_aspect_ratio_x, 0);
        float y = a.getFloat(R.styleable.ucrop_UCropView_ucrop_aspect_ratio_y, 0);
        targetAspectRatio = x > 0 && y > 0 ? x / y : 0;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
        // Reports at once, so a listener set after the image still learns the ratio.
        notifyAspectRatio();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        notifyAspectRatio();
    }

    private void notifyAspectRatio() {
        Drawable drawable = getDrawable();
        float ratio = targetAspectRatio;
        // Used only when no target ratio was styled; for example, a 400×300 drawable gives 1.333.
        if (ratio == 0 && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        }
        if (ratio > 0 && cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onAspectRatioChanged(ratio);
        }
    }

    /**
     * 缩放图片使其铺满裁剪框并居中
     */
    public void setCropRect(RectF cropRect) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // The larger factor makes the picture cover the frame on both axes; a 400×300 picture and
        // a 300×300 frame give max(0.75, 1.0) = 1.0, leaving 100 px of width past the frame.
        float scale = Math.max(cropRect.width() / width, cropRect.height() / height);
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(cropRect.centerX() - width * scale / 2, cropRect.centerY() - height * scale / 2);
        setImageMatrix(imageMatrix);
    }

    /**
     * 移动图片
     */
    public void postTranslate(float x, float y) {
        imageMatrix.postTranslate(x, y);
        setImageMatrix(imageMatrix);
    }
}
