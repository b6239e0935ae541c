/*
 * Holds 25 views of the home screen as final fields: two banner pagers, four TextView entries, the
 * group of extractZero views, the header with its message and search icons, a refresh layout, a
 * nested scroll view and two recycler views. The subclass fills every field once through the
 * protected constructor, and the class itself holds no state beyond these references. Code that
 * drives the screen reads and configures the views through these fields.
 */
package com.sx.legendmall.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.baseui.widget.bannerview.BannerViewPager;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only fields and a constructor are declared here; the view lookup and the rebind cycle are
 * handled by the subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager banner;

    /**
     * diamondCardLl and the three diamond fields after it are declared as TextView, so only
     * TextView methods are reachable through them without a cast.
     */
    @NonNull
    public final TextView diamondCardLl;

    @NonNull
    public final TextView diamondSignLl;

    @NonNull
    public final TextView diamondTurntableLl;

    @NonNull
    public final TextView diamondWelfareLl;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView extractBoxLl;

    /**
     * extractZeroCard and extractZeroLayout are LinearLayouts, while the other extractZero fields
     * are TextViews and ImageViews.
     */
    @NonNull
    public final LinearLayout extractZeroCard;

    @NonNull
    public final TextView extractZeroEnrollTv;

    @NonNull
    public final ImageView extractZeroIv;

    @NonNull
    public final ImageView extractZeroJoinIv;

    @NonNull
    public final LinearLayout extractZeroLayout;

    @NonNull
    public final TextView extractZeroNameTv;

    @NonNull
    public final TextView extractZeroPriceTv;

    @NonNull
    public final TextView extractZeroTimeTv;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView homeMessageIv;

    @NonNull
    public final ImageView homeSearchIv;

    /**
     * infoBanner has the same BannerViewPager type as banner, but the subclass fills the two from
     * different slots, 19 and 1, so they are separate instances.
     */
    @NonNull
    public final BannerViewPager infoBanner;

    @NonNull
    public final TextView messageCountTv;

    @NonNull
    public final RefreshLayout refreshLayout;

    /**
     * The subclass fills this field from slot 0, the root of the inflated layout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView selectedRv;

    @NonNull
    public final RecyclerView showRv;

    /**
     * The 25 parameters come in field order, and the subclass casts its mapped slots in the same
     * order. Adding or removing a view means changing this list, the field list and the cast list
     * together, or views end up in the wrong fields.
     */
    protected FragmentHomeBinding(@Nullable Object bindingComponent, View root, int localFieldCount, BannerViewPager banner, TextView diamondCardLl, TextView diamondSignLl, TextView diamondTurntableLl, TextView diamondWelfareLl, TextView emptyView, TextView extractBoxLl, LinearLayout extractZeroCard, TextView extractZeroEnrollTv, ImageView extractZeroIv, ImageView extractZeroJoinIv, LinearLayout extractZeroLayout, TextView extractZeroNameTv, TextView extractZeroPriceTv, TextView extractZeroTimeTv, RelativeLayout headerLayout, ImageView homeMessageIv, ImageView homeSearchIv, BannerViewPager infoBanner, TextView messageCountTv, RefreshLayout refreshLayout, LinearLayout rootView, NestedScrollView scrollView, RecyclerView selectedRv, RecyclerView showRv) {
        // localFieldCount comes in as 0 from the subclass, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.diamondCardLl = diamondCardLl;
        this.diamondSignLl = diamondSignLl;
        this.diamondTurntableLl = diamondTurntableLl;
        this.diamondWelfareLl = diamondWelfareLl;
        this.emptyView = emptyView;
        this.extractBoxLl = extractBoxLl;
        this.extractZeroCard = extractZeroCard;
        this.extractZeroEnrollTv = extractZeroEnrollTv;
        this.extractZeroIv = extractZeroIv;
        this.extractZeroJoinIv = extractZeroJoinIv;
        this.extractZeroLayout = extractZeroLayout;
        this.extractZeroNameTv = extractZeroNameTv;
        this.extractZeroPriceTv = extractZeroPriceTv;
        this.extractZeroTimeTv = extractZeroTimeTv;
        this.headerLayout = headerLayout;
        this.homeMessageIv = homeMessageIv;
        this.homeSearchIv = homeSearchIv;
        this.infoBanner = infoBanner;
        this.messageCountTv = messageCountTv;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.selectedRv = selectedRv;
        this.showRv = showRv;
    }
}
