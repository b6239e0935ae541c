/*
 * Hosts the crop preview, which is a layout holding an image view and an overlay view, and keeps
 * the two in step. The constructor first inflates the layout into this frame and looks up both
 * children. It then hands the same styled attributes to each child and recycles them. Last, it
 * wires the listeners: aspect ratio changes reported by the image view go to the overlay, and the
 * overlay's drags and crop rectangle changes go back to the image view.
 */
package com.sx.crop.view;

import listener.CropBoundsChangeListener;
import listener.OverlayViewChangeListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sx.crop.R;

/**
 * 自定义View用于预览裁剪的图片，包含裁剪图片视图和覆盖在其上的操作框
 */
public class UCropView extends FrameLayout {
    //可用于控制图片扭曲（滑动，旋转，缩放，）以及相应的透视框
    private GestureCropImageView cropImageView;
    //操作微件
    private final OverlayView overlayView;

    /**
     * Delegates with a default style attribute of 0, so only the attributes given in XML and the
     * theme apply.
     */
    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载裁剪预览布局并附加到当前视图
        LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);
        //查询剪裁控制见类
        cropImageView = findViewById(R.id.image_view_crop);
        //查询操作获见类
        overlayView = findViewById(R.id.view_overlay);
        //从资源文件获取传递过来的属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        // 初始化 OverlayView 的内部属性
        overlayView.processStyledAttributes(ta);
        // 初始化 GestureCropImageView 的内部属性
        cropImageView.processStyledAttributes(ta);
        // Recycled only after both children have read it, because a TypedArray must not be used
        // once recycled.
        ta.recycle();
        //子view与父view相关的一些监听器
        setupListeners();
    }

    /**
     * 启动时添加的监听
     *
     */
    private void setupListeners() {
        //裁剪时比例被改变
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            //裁剪时比例被改变
            @Override
            public void onAspectRatioChanged(float cropRatio) {
                // Keeps the overlay frame at the same width/height ratio the image view reports.
                overlayView.setTargetAspectRatio(cropRatio);
            }
        });

        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            //回调移位
            public void onTranslate(float x, float y) {
                // Offsets produced by dragging in the overlay move the image by the same x and y
                // amounts.
                cropImageView.postTranslate(x, y);
            }

            @Override
            public void onCropRectChanged(RectF cropRect) {
                // The overlay's new rectangle becomes the bounds the image view crops to.
                cropImageView.setCropRect(cropRect);
            }
        });
    }

    /**
     * 获得用于裁剪图像的自定义裁剪范围的视图
     *
     * @return - 返回用于执行加剪切操作的视图
     */
    @NonNull
    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    /**
     * 可以自定义的OverlayView,用于获取操作框操作
     *
     * @return - View for cropping overlay and other drawings
     */
    @NonNull
    public OverlayView getOverlayView() {
        return overlayView;
    }

    /**
     * Child views never get a delayed pressed state.
     *
     * @return false
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
