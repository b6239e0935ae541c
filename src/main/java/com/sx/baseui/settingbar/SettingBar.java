/*
 * Builds a settings row in code: two text views in a FrameLayout, the name on the start side and
 * the value on the end side, filled from layout attributes and updatable through setRightText.
 */
package com.sx.baseui.settingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sx.baseui.R;

/**
 * One row of a settings list: its name at the start (bar_leftText) and its value at the end
 * (bar_rightText, or set in code).
 */
public class SettingBar extends FrameLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp converted to pixels serves as each text's side padding; the row is at least three
        // times that, 48dp, high.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinimumHeight(padding * 3);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding, Color.BLACK);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding, Color.GRAY);
        // With a null AttributeSet, as from the one-argument constructor, both texts come back
        // null and the row starts empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        rightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
        // The TypedArray must be recycled after reading, as the platform requires.
        array.recycle();
    }

    private TextView addText(int gravity, int padding, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(padding, 0, padding, 0);
        // Both views fill the row's height and rely only on this gravity for their side, since
        // FrameLayout does no further arrangement.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    /**
     * Exposed so callers can style the value text or attach listeners to it.
     */
    public TextView getRightView() {
        return rightView;
    }
}
