/*
 * Builds a title bar in code from three text views stacked in a FrameLayout: a back text at the
 * start, a bold centered title and an action text at the end, each changed through the setters.
 */
package com.sx.baseui.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back view at the start, the title in the middle and an optional action
 * text at the end.
 */
public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 44dp is the bar's minimum height and 16dp is the padding at each side of the start and
        // end texts.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        // The back view starts as this text until setLeftIcon replaces it.
        leftView.setText("返回");
        // The title has no padding and is centred on the whole bar, not on the space left between
        // the side views.
        titleView = addText(Gravity.CENTER, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // The action view is empty until setRightTitle is called, so at first it takes up only its
        // padding.
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
    }

    /**
     * Every text starts black at 14sp and fills the bar's height, centred vertically.
     */
    private TextView addText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** The back icon replaces the back word. */
    public void setLeftIcon(Drawable drawable) {
        // Clearing the text leaves only the drawable, drawn at its intrinsic size at the start of
        // the view.
        leftView.setText(null);
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
    }

    public void setRightTitle(int resId) {
        rightView.setText(resId);
    }

    /**
     * The bar attaches no click listeners itself; callers add them through these getters.
     */
    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
