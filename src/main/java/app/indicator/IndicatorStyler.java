/*
 * Reads the IndicatorView attributes from a layout's AttributeSet and pushes them into an
 * IndicatorConfigurator. Slide mode, style and orientation are read as ints defaulting to 0, and
 * the checked and normal colours have fixed defaults. A slider radius becomes the slider's width
 * and height. With no attributes, nothing is read or set.
 */
package app.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sx.baseui.R;

import screen.ScreenUtils;

/**
 * 指示器样式应用器
 */
public class IndicatorStyler {

    /**
     * 将XML属性应用到IndicatorConfigurator
     */
    public static void applyAttributes(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            IndicatorConfigurator indicatorConfigurator) {

        // With null attrs the configurator keeps whatever values it already had.
        if (attrs == null) return;

        // The TypedArray must be released by recycle at the end, so every path after this line has
        // to reach it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);

        // 滚动模式
        int slideMode = a.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
        int style = a.getInt(R.styleable.IndicatorView_vpi_style, 0);

        // 指示器颜色配置
        int checkedColor = a.getColor(R.styleable.IndicatorView_vpi_slider_checked_color,
                Color.parseColor("#6C6D72"));

        int normalColor = a.getColor(R.styleable.IndicatorView_vpi_slider_normal_color,
                Color.parseColor("#8C18171C"));
        int orientation = a.getInt(R.styleable.IndicatorView_vpi_orientation, 0);

        // The default radius is 8 dp, converted to pixels.
        float radius = a.getDimension(R.styleable.IndicatorView_vpi_slider_radius, ScreenUtils.dpToPx(8));

        indicatorConfigurator.setCheckedColor(checkedColor);
        indicatorConfigurator.setNormalColor(normalColor);
        indicatorConfigurator.setOrientation(orientation);
        indicatorConfigurator.setStyle(style);
        indicatorConfigurator.setSlideMode(slideMode);
        // The size is the diameter: a radius of 8 dp gives a slider 16 dp wide and 16 dp high.
        float sliderSize = radius * 2;
        indicatorConfigurator.setSliderSize(sliderSize, sliderSize);

        a.recycle();
    }
}
