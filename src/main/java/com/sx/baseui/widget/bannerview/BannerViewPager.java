/*
 * Hosts a ViewPager2 and an indicator view in a FrameLayout and drives auto play with one posted
 * Runnable. The adapter's data list is shared: refreshData fills it, the pager shows it and the
 * indicator counts it. schedule() is the single place that posts the next page turn, and every
 * change that affects auto play (data, autoPlay, lifecycle state) goes through it. setAdapter must
 * come before refreshData and getData, which use the adapter directly.
 */
package com.sx.baseui.widget.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A paged banner: a ViewPager2 of the adapter's pages with a bar indicator at the bottom. While its
 * lifecycle is resumed it turns the page every few seconds, back to the first one after the last
 * when it can loop.
 */
public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * Delay between page turns in milliseconds.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    /**
     * Starts true so auto play runs even when no lifecycle is ever set.
     */
    private boolean resumed = true;
    private ViewPager2.PageTransformer marginTransformer;
    private ViewPager2.PageTransformer pageTransformer;

    /**
     * Each run moves one page on and reschedules itself, so turning continues for as long as
     * schedule() keeps posting.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            int next = viewPager.getCurrentItem() + 1;
            // With 3 pages the turns go 0 to 1 to 2 and then back to 0 when looping; without loop
            // the last page stays put and the check repeats every interval.
            if (count > 1 && (next < count || canLoop)) {
                // Forward turns scroll smoothly, while the wrap from the last page to page 0 jumps
                // without animation.
                viewPager.setCurrentItem(next % count, next < count);
            }
            // Rescheduling here rather than only on data change keeps the pages turning without
            // further calls.
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        // The indicator sits 8dp above the bottom edge, centred horizontally.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator reads the current item when it draws, so a redraw is enough to
                // move the highlighted bar.
                indicator.invalidate();
            }
        });
    }

    private void schedule() {
        // Removing the pending turn first means repeated calls never queue two turns at once.
        removeCallbacks(turnPage);
        // Auto play needs all four conditions; a single page never turns.
        if (autoPlay && resumed && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(turnPage, INTERVAL);
        }
    }

    /** Auto play runs only while the lifecycle is resumed. */
    public BannerViewPager<T> setLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            // Every lifecycle event recomputes resumed, so a pause cancels the pending turn and a
            // resume posts a new one; adding the observer also delivers the events up to the
            // current state.
            resumed = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            schedule();
        });
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? extends T> adapter) {
        // The wildcard cast lets an adapter of a subtype of T be used; data read back is typed as
        // T.
        this.adapter = (BaseBannerAdapter<T>) adapter;
        // A listener set before the adapter is copied onto it, so the two setters can be called in
        // either order.
        adapter.pageClickListener = pageClickListener;
        // Setting the adapter does not start auto play; that starts on the next schedule(), such
        // as from refreshData.
        viewPager.setAdapter(adapter);
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<? extends T> list) {
        // The adapter's own list is cleared and refilled in place, so getData returns that same
        // list; a null list leaves the banner empty.
        adapter.data.clear();
        if (list != null) {
            adapter.data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The indicator's width depends on the page count, so it needs a new layout as well as a
        // redraw.
        indicator.requestLayout();
        indicator.invalidate();
        // Rescheduling restarts the countdown and starts or stops auto play for the new page
        // count.
        schedule();
    }

    public List<T> getData() {
        return adapter.data;
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Turning auto play off removes the pending turn; turning it on posts one when the other
        // conditions hold.
        schedule();
    }

    public void setCanLoop(boolean canLoop) {
        // No reschedule is needed because the next turn reads canLoop when it runs.
        this.canLoop = canLoop;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        // The margin transformer is kept apart from the custom one so that setting either leaves
        // the other in place.
        marginTransformer = new MarginPageTransformer(margin);
        applyPageTransformers();
        return this;
    }

    /** Shows this much of the previous and next pages at the sides. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        // ViewPager2's first child is the RecyclerView that holds its pages; padding it with
        // clipping to padding turned off lets neighbouring pages show in the padding.
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(left, 0, right, 0);
        pages.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline follows the view's current size each time it is computed, and it
                // clips the indicator as well as the pages.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    /** Width of the current page's bar and of the other bars. */
    public BannerViewPager<T> setIndicatorWidth(int checkedWidth, int normalWidth) {
        indicator.checkedWidth = checkedWidth;
        indicator.normalWidth = normalWidth;
        indicator.requestLayout();
        return this;
    }

    /** A transformer that runs beside the page margin. */
    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        pageTransformer = transformer;
        applyPageTransformers();
        return this;
    }

    private void applyPageTransformers() {
        // A new composite is built on each change, with the margin transformer applied before the
        // custom one.
        CompositePageTransformer composite = new CompositePageTransformer();
        if (marginTransformer != null) composite.addTransformer(marginTransformer);
        if (pageTransformer != null) composite.addTransformer(pageTransformer);
        viewPager.setPageTransformer(composite);
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        // Changing the existing params and setting them back is what triggers a new layout with
        // the margins.
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
        return this;
    }

    public void setIndicatorHeight(int height) {
        indicator.barHeight = height;
        indicator.requestLayout();
    }

    public void setIndicatorRadius(int radius) {
        indicator.radius = radius;
        indicator.invalidate();
    }

    /** One bar a page, the current page's one wider and opaque. */
    private class IndicatorView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bar = new RectF();
        /**
         * Width of the current page's bar.
         */
        int checkedWidth;
        /**
         * Width of every other bar.
         */
        int normalWidth;
        int barHeight;
        int gap;
        int radius;

        IndicatorView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            normalWidth = (int) (6 * density);
            checkedWidth = normalWidth;
            barHeight = normalWidth;
            gap = normalWidth;
            radius = normalWidth / 2;
        }

        /**
         * The count is read live from the banner's adapter, so the bars follow the data without
         * being told.
         */
        private int count() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = count();
            // One bar is checked and the rest normal: 4 pages with widths 12 and 6 and gap 6 give
            // 12 + 3 * (6 + 6) = 48 pixels.
            int width = count == 0 ? 0 : checkedWidth + (count - 1) * (normalWidth + gap);
            // The measure specs are ignored; the view is always exactly as wide as its bars and
            // barHeight high.
            setMeasuredDimension(width, barHeight);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float left = 0;
            for (int i = 0; i < count(); i++) {
                // The current item is read at draw time, which is why the banner only needs to
                // invalidate on page selection.
                boolean checked = i == viewPager.getCurrentItem();
                int width = checked ? checkedWidth : normalWidth;
                bar.set(left, 0, left + width, barHeight);
                // The current page's bar is opaque white and the others are white at half alpha.
                paint.setColor(checked ? Color.WHITE : Color.argb(128, 255, 255, 255));
                canvas.drawRoundRect(bar, radius, radius, paint);
                left += width + gap;
            }
        }
    }
}
