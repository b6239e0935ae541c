/*
 * A text view for a banner's page number; it adds nothing to AppCompatTextView but the constructor
 * that layout inflation calls.
 */
package com.sx.baseui.widget.bannerview.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Page number label of a banner ("2/5").
 */
public class FigureIndicator extends AppCompatTextView {

    public FigureIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
