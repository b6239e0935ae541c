/*
 * Resolves the app module's data-bound layouts to their binding classes and lists the mappers of
 * every library and feature module, so the data-binding runtime can find bindings across the whole
 * app. A layout resource id is first narrowed to a small local number, then the root view's tag is
 * checked against the expected layout tag before the concrete binding is built. Tag strings map
 * back to layout ids through a lazily built table, and variable ids map to names through another.
 * Layouts this mapper doesn't own yield null or 0.
 */
package com.sx.legendmall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.databinding.ActivityMainBindingImpl;
import com.sx.legendmall.databinding.ActivitySplashLayoutBindingImpl;
import com.app.sx.shop.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers used in the switch start at 1, because 0 means the layout isn't this module's:
     * SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYSPLASHLAYOUT = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_layout, LAYOUT_ACTIVITYSPLASHLAYOUT);
    }

    /**
     * A nested holder, so by Java class initialization the map is built only when getLayoutId
     * first reads it.
     */
    private static class InnerLayoutIdLookup {

        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_splash_layout_0", R.layout.activity_splash_layout);
        }
    }

    private static class InnerBrLookup {

        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            // Only id 0, the _all entry, is known here; any other id gives null from
            // SparseArray.get.
            sKeys.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_splash_layout gives 2, reaches the second case, and with the
        // tag layout/activity_splash_layout_0 builds ActivitySplashLayoutBindingImpl; an unknown
        // layout gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag set in the processed layout ties the view to its layout; without it no
            // binding can be matched, so the mapper throws instead of returning a wrong one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASHLAYOUT: {
                    if ("layout/activity_splash_layout_0".equals(tag)) {
                        return new ActivitySplashLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // No multi-root layouts are registered here, so after the tag check this overload returns
        // null even for its own layouts.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag gives 0, the same no-layout value used for missing ids.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 is only a starting size; ArrayList grows to hold all nineteen mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.sx.baseui.DataBinderMapperImpl());
        result.add(new com.sx.bridge.DataBinderMapperImpl());
        result.add(new com.sx.core.DataBinderMapperImpl());
        result.add(new com.sx.distribution.DataBinderMapperImpl());
        result.add(new com.sx.shop.DataBinderMapperImpl());
        result.add(new com.sx.legendmall.home.DataBinderMapperImpl());
        result.add(new com.sx.mdsearch.DataBinderMapperImpl());
        result.add(new com.sx.ixnodex.DataBinderMapperImpl());
        result.add(new com.sx.mdescort.DataBinderMapperImpl());
        result.add(new com.sx.mdlottery.DataBinderMapperImpl());
        result.add(new com.sx.message.DataBinderMapperImpl());
        result.add(new com.sx.mine.DataBinderMapperImpl());
        result.add(new com.sx.mutimedia.DataBinderMapperImpl());
        result.add(new com.sx.setting.DataBinderMapperImpl());
        result.add(new com.sx.social.DataBinderMapperImpl());
        result.add(new com.sx.ui.DataBinderMapperImpl());
        result.add(new com.sx.user.DataBinderMapperImpl());
        return result;
    }
}
