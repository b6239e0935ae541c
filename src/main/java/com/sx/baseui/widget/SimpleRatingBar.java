/*
 * Draws gradeCount star paths in one row and fills the first grade of them; the size comes from
 * the star count and the density, and touches map an x position to a star index.
 */
package com.sx.baseui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of gradeCount stars, the first grade of them filled. While enabled, a touch sets the grade
 * to the star under the finger and tells the listener.
 */
public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Star width and height, 20dp in pixels.
     */
    private final float starSize;
    private final float starSpacing;
    /**
     * The number of stars drawn and the upper bound of grade.
     */
    private int gradeCount = 5;
    /**
     * Count of filled stars, kept within 0..gradeCount by setGrade.
     */
    private int grade;
    private OnRatingBarChangeListener onRatingBarChangeListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        starSpacing = 6 * density;
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
        // Only a remeasure is requested here; grade is not re-clamped, so a grade above a smaller
        // count fills every star.
        requestLayout();
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        // Out-of-range values are clamped: with 5 stars, setGrade(7) stores 5 and setGrade(-1)
        // stores 0.
        this.grade = Math.max(0, Math.min(grade, gradeCount));
        invalidate();
    }

    public OnRatingBarChangeListener getOnRatingBarChangeListener() {
        return onRatingBarChangeListener;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.onRatingBarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 stars at density 2 the width is 5 * 40 + 4 * 12 = 248 pixels plus padding; the
        // max keeps a count of 0 from giving a negative gap.
        int width = (int) (gradeCount * starSize + Math.max(0, gradeCount - 1) * starSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        // resolveSize honours an exact or at-most size from the parent over the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = starSize / 2;
        for (int i = 0; i < gradeCount; i++) {
            // Star i's centre is i steps of starSize + starSpacing from the left padding; all
            // stars sit on one row.
            float cx = getPaddingLeft() + i * (starSize + starSpacing) + radius;
            float cy = getPaddingTop() + radius;
            star.reset();
            // Ten points 36 degrees apart, starting straight up, alternate between the outer
            // radius and 0.4 of it to form a five-pointed star.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // Stars with index below grade take the filled colour and the rest the empty one.
            paint.setColor(i < grade ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false and so takes no part in the gesture.
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // With a 26-pixel step and no padding, x = 60 gives 60 / 26 = 2, so star 3; a touch in
            // the gap after a star still counts as that star.
            int touched = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpacing)) + 1;
            // Touches past either end pick the first or last star, so a touch never sets 0.
            touched = Math.max(1, Math.min(touched, gradeCount));
            // The listener fires only when the grade changes, so dragging within one star reports
            // once; setGrade called from code never reaches the listener.
            if (touched != grade) {
                setGrade(touched);
                if (onRatingBarChangeListener != null) {
                    onRatingBarChangeListener.onRatingChanged(this, grade, true);
                }
            }
        }
        // Returning true claims the gesture so that move events keep arriving after the down
        // event.
        return true;
    }
}
