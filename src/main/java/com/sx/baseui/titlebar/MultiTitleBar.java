/*
 * A title bar that adds a container of three clickable icons to the base TitleBar. The constructor
 * inflates the icon views first, then applies any icon and visibility attributes from XML through
 * the same public setters that callers use later.
 */
package com.sx.baseui.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sx.baseui.R;

public class MultiTitleBar extends TitleBar {

    private LinearLayout iconContainer;
    private ImageView firstIconView;
    private ImageView centerIconView;
    private ImageView endIconView;

    public MultiTitleBar(Context context) {
        this(context, null);
    }

    public MultiTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before reading attributes because every setter below dereferences
        // the view fields, which stay null until inflateViews runs.
        inflateViews();

        // The default style applies only to attributes that neither the XML nor the theme
        // supplies; any attribute left unset skips its setter, so the layout's own state stays.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MultiTitleBar, 0, R.style.TitleBarStyle);
        if (arr.hasValue(R.styleable.MultiTitleBar_titleRightContainerVisible)) {
            setIconContainerVisible(arr.getBoolean(R.styleable.MultiTitleBar_titleRightContainerVisible, false));
        }
        if (arr.hasValue(R.styleable.MultiTitleBar_titleRightFirstIcon)) {
            setFirstIcon(arr.getDrawable(R.styleable.MultiTitleBar_titleRightFirstIcon));
        }
        if (arr.hasValue(R.styleable.MultiTitleBar_titleRightCenterIcon)) {
            setCenterIcon(arr.getDrawable(R.styleable.MultiTitleBar_titleRightCenterIcon));
        }
        if (arr.hasValue(R.styleable.MultiTitleBar_titleRightEndIcon)) {
            setEndIcon(arr.getDrawable(R.styleable.MultiTitleBar_titleRightEndIcon));
        }
        arr.recycle();
    }

    private void inflateViews() {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the bar's own children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.common_title_bar, this, true);
        iconContainer = (LinearLayout) rootView.findViewById(R.id.ll_icon_container);
        firstIconView = (ImageView) rootView.findViewById(R.id.iv_first);
        centerIconView = (ImageView) rootView.findViewById(R.id.iv_center);
        endIconView = (ImageView) rootView.findViewById(R.id.iv_end);
    }

    public void setIconContainerVisible(boolean isVisible){
        // GONE rather than INVISIBLE, so a hidden container takes no space in the bar.
        iconContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setFirstIcon(Drawable drawable){
        // This makes the whole title bar visible, not just the icon view; the same holds for the
        // other two icon setters.
        setVisibility(VISIBLE);
        firstIconView.setImageDrawable(drawable);
    }

    public void setFirstListener(OnClickListener listener){
        firstIconView.setOnClickListener(listener);
    }

    public void setCenterIcon(Drawable drawable){
        setVisibility(VISIBLE);
        centerIconView.setImageDrawable(drawable);
    }

    public void setCenterListener(OnClickListener listener){
        centerIconView.setOnClickListener(listener);
    }

    public void setEndIcon(Drawable drawable){
        setVisibility(VISIBLE);
        this.endIconView.setImageDrawable(drawable);
    }
    /**
     * Passing null to any listener setter removes that icon's click handler.
     */
    public void setEndListener(OnClickListener listener){
        endIconView.setOnClickListener(listener);
    }

}
