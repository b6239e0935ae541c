/*
 * Backs a BannerViewPager with a plain RecyclerView adapter: subclasses give the layout and the
 * binding, while the list and the click listener are package fields that BannerViewPager writes
 * directly.
 */
package com.sx.baseui.widget.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerViewPager: each page inflates getLayoutId(viewType) and binds its item in
 * bindData. A click on a page goes to the banner's page-click listener.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /**
     * Filled in place by BannerViewPager.refreshData; getItemCount and binding read this same
     * list.
     */
    final List<T> data = new ArrayList<>();
    /**
     * Set by BannerViewPager and read when a page is clicked, so setting it later also reaches
     * pages that are already bound.
     */
    BannerViewPager.OnPageClickListener pageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The page is inflated against the parent without attaching it, and ViewPager2 needs each
        // page root to fill it in both directions.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // pageSize is the full data size, so a page can show its place among all pages.
        bindData(holder, data.get(position), position, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) {
                // The position is looked up at click time so that it reflects any moves since
                // binding; it is RecyclerView.NO_POSITION when the item has been removed.
                pageClickListener.onPageClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
