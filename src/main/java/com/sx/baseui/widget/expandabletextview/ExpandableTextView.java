/*
 * A text view capped at two lines until expanded. setContent sets the text and, once the view has
 * been laid out, measures how many lines the whole text needs at its inner width and passes that
 * count with the expanded flag to the listener, so callers can tell whether there is more to show.
 */
package com.sx.baseui.widget.expandabletextview;

import android.content.Context;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first lines while collapsed and all of them while expanded. After new
 * content is laid out, the listener learns its full line count and whether it is expanded.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OnGetLineCountListener {
        void onGetLineCount(int lineCount, boolean isExpanded);
    }

    private static final int COLLAPSED_LINES = 2;

    private boolean expanded;
    private OnGetLineCountListener onGetLineCountListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
    }

    public void setContent(String content) {
        setText(content);
        post(() -> {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // The listener is read when the posted code runs, so one set right after setContent
            // still hears of it; nothing is sent while the inner width is zero or less.
            if (onGetLineCountListener != null && width > 0) {
                // A fresh StaticLayout is not capped by max lines, so text needing five lines
                // reports 5 while only two show.
                int lines = StaticLayout.Builder.obtain(getText(), 0, getText().length(), getPaint(), width).build().getLineCount();
                onGetLineCountListener.onGetLineCount(lines, expanded);
            }
        });
    }

    public void setOnGetLineCountListener(OnGetLineCountListener listener) {
        this.onGetLineCountListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Expands or collapses; null turns the current state over. */
    public void setCurrStatus(Boolean expand) {
        expanded = expand == null ? !expanded : expand;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
