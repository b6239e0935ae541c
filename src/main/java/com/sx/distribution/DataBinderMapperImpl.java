/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's nineteen layouts. A static table maps each layout id to a local index from 1 to 19.
 * getDataBinder switches on that index and checks that the root view's tag equals the exact string
 * expected for the layout before it builds the binding. LayoutTagIds holds the reverse map, from
 * tag string to layout id, and getLayoutId uses it. collectDependencies supplies the mappers of
 * other libraries, so lookups can reach layouts outside this module. Layouts this module does not
 * know give null or 0 rather than an error.
 */
package com.sx.distribution;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.distribution.databinding.ActivityDistributionCenterBindingImpl;
import com.sx.distribution.databinding.DistributionActivityBillBindingImpl;
import com.sx.distribution.databinding.DistributionActivityCollectionBindingImpl;
import com.sx.distribution.databinding.DistributionActivityGoodsDetailBindingImpl;
import com.sx.distribution.databinding.DistributionActivityIncomeBindingImpl;
import com.sx.distribution.databinding.DistributionActivityOrderBindingImpl;
import com.sx.distribution.databinding.DistributionActivityPersonalCenterBindingImpl;
import com.sx.distribution.databinding.DistributionActivityRankingBindingImpl;
import com.sx.distribution.databinding.DistributionActivityShareBindingImpl;
import com.sx.distribution.databinding.DistributionFragmentBillBindingImpl;
import com.sx.distribution.databinding.DistributionFragmentGoodsListBindingImpl;
import com.sx.distribution.databinding.DistributionFragmentOrderBindingImpl;
import com.sx.distribution.databinding.DistributionFragmentRankingBindingImpl;
import com.sx.distribution.databinding.DistributionFragmentShareCircleBindingImpl;
import com.sx.distribution.databinding.DistributionFragmentShareFirendBindingImpl;
import com.sx.distribution.databinding.DistributionItemChoiceGoodsBindingImpl;
import com.sx.distribution.databinding.DistributionItemGoodsBindingImpl;
import com.sx.distribution.databinding.DistributionItemOrderBindingImpl;
import com.sx.distribution.databinding.DistributionPopupwidonwSearchSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource id to local index. SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as "not one of these layouts".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);


    static {
        // Each index here must equal a case label in getDataBinder. Adding a layout needs an entry
        // here, a matching case and a matching tag in LayoutTagIds.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_center, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_bill, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_collection, 3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_goods_detail, 4);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_income, 5);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_order, 6);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_personal_center, 7);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_ranking, 8);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_activity_share, 9);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_fragment_bill, 10);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_fragment_goods_list, 11);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_fragment_order, 12);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_fragment_ranking, 13);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_fragment_share_circle, 14);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_fragment_share_firend, 15);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_item_choice_goods, 16);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_item_goods, 17);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_item_order, 18);

        // This is the last index. The capacity of 19 given above matches the number of entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_popupwidonw_search_sort, 19);

    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.kk.taurus.playerbase.DataBinderMapperImpl());

        result.add(new com.sx.baseui.DataBinderMapperImpl());


        result.add(new com.sx.bridge.DataBinderMapperImpl());
        result.add(new com.sx.core.DataBinderMapperImpl());
        result.add(new com.sx.mutimedia.DataBinderMapperImpl());
        result.add(new com.sx.network.DataBinderMapperImpl());
        result.add(new com.sx.pay.DataBinderMapperImpl());
        result.add(new com.sx.social.DataBinderMapperImpl());
        result.add(new com.sx.ui.DataBinderMapperImpl());
        return result;

    }


    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all". For any other id, SparseArray.get returns null.
        return BrIdNames.names.get(id);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout gives 0 here, skips the whole block and ends at the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag chooses the binding. A known layout whose root has no tag is an
            // error rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only the exact "_0" tag of its own layout. A tag from any
                // other layout, or any other value, throws IllegalArgumentException naming the
                // expected layout.
                switch (localizedLayoutId) {
                    case 1: {
                        // For example, a view from activity_distribution_center looks up index 1
                        // and must carry the tag "layout/activity_distribution_center_0" to get
                        // its binding.
                        if ("layout/activity_distribution_center_0".equals(tag)) {
                            return new ActivityDistributionCenterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_distribution_center is invalid. Received: " + tag);
                    }
                    case 2: {
                        // equals is called on the string literal, so the comparison works for a
                        // tag object of any type and is simply false for a non-string tag.
                        if ("layout/distribution_activity_bill_0".equals(tag)) {
                            return new DistributionActivityBillBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_bill is invalid. Received: " + tag);
                    }
                    case 3: {
                        if ("layout/distribution_activity_collection_0".equals(tag)) {
                            return new DistributionActivityCollectionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_collection is invalid. Received: " + tag);
                    }
                    case 4: {
                        if ("layout/distribution_activity_goods_detail_0".equals(tag)) {
                            return new DistributionActivityGoodsDetailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_goods_detail is invalid. Received: " + tag);
                    }
                    case 5: {
                        if ("layout/distribution_activity_income_0".equals(tag)) {
                            return new DistributionActivityIncomeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_income is invalid. Received: " + tag);
                    }
                    case 6: {
                        if ("layout/distribution_activity_order_0".equals(tag)) {
                            return new DistributionActivityOrderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_order is invalid. Received: " + tag);
                    }
                    case 7: {
                        if ("layout/distribution_activity_personal_center_0".equals(tag)) {
                            return new DistributionActivityPersonalCenterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_personal_center is invalid. Received: " + tag);
                    }
                    case 8: {
                        if ("layout/distribution_activity_ranking_0".equals(tag)) {
                            return new DistributionActivityRankingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_ranking is invalid. Received: " + tag);
                    }
                    case 9: {
                        // Index 9 uses the same pattern: the share layout's root must carry
                        // exactly "layout/distribution_activity_share_0".
                        if ("layout/distribution_activity_share_0".equals(tag)) {
                            return new DistributionActivityShareBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_activity_share is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/distribution_fragment_bill_0".equals(tag)) {
                            return new DistributionFragmentBillBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_fragment_bill is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/distribution_fragment_goods_list_0".equals(tag)) {
                            return new DistributionFragmentGoodsListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_fragment_goods_list is invalid. Received: " + tag);
                    }
                    case 12: {
                        if ("layout/distribution_fragment_order_0".equals(tag)) {
                            return new DistributionFragmentOrderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_fragment_order is invalid. Received: " + tag);
                    }
                    case 13: {
                        if ("layout/distribution_fragment_ranking_0".equals(tag)) {
                            return new DistributionFragmentRankingBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_fragment_ranking is invalid. Received: " + tag);
                    }
                    case 14: {
                        if ("layout/distribution_fragment_share_circle_0".equals(tag)) {
                            return new DistributionFragmentShareCircleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_fragment_share_circle is invalid. Received: " + tag);
                    }
                    case 15: {
                        // The name spelled "firend" must match exactly in the index table, the tag
                        // string and LayoutTagIds, or the lookups miss one another.
                        if ("layout/distribution_fragment_share_firend_0".equals(tag)) {
                            return new DistributionFragmentShareFirendBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_fragment_share_firend is invalid. Received: " + tag);
                    }
                    case 16: {
                        if ("layout/distribution_item_choice_goods_0".equals(tag)) {
                            return new DistributionItemChoiceGoodsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_item_choice_goods is invalid. Received: " + tag);
                    }
                    case 17: {
                        if ("layout/distribution_item_goods_0".equals(tag)) {
                            return new DistributionItemGoodsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_item_goods is invalid. Received: " + tag);
                    }
                    case 18: {
                        if ("layout/distribution_item_order_0".equals(tag)) {
                            return new DistributionItemOrderBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_item_order is invalid. Received: " + tag);
                    }
                    case 19: {
                        // The layout named "popupwidonw" also relies on its spelling matching in
                        // all three places.
                        if ("layout/distribution_popupwidonw_search_sort_0".equals(tag)) {
                            return new DistributionPopupwidonwSearchSortBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for distribution_popupwidonw_search_sort is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for layouts missing from the table, since every index stored there has a
        // case that either returns or throws.
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers see one "not found"
        // value.
        if (tag == null) {
            return 0;
        }
        // The Integer is checked before unboxing because unboxing a null would throw
        // NullPointerException.
        Integer tmpVal = LayoutTagIds.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout, a missing tag throws; in
            // every other case this method returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A nested holder whose static block runs when names is first accessed, filling the id-to-name
     * pairs used by convertBrIdToString.
     */
    private static class BrIdNames {
        static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }

    /**
     * The reverse of the checks in getDataBinder: each key here must be the same string the
     * matching case tests for.
     */
    private static class LayoutTagIds {
        static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(19);

        static {

            // For example, getLayoutId("layout/activity_distribution_center_0") returns
            // R.layout.activity_distribution_center through this entry.
            layoutTagToId.put("layout/activity_distribution_center_0", R.layout.activity_distribution_center);

            layoutTagToId.put("layout/distribution_activity_bill_0", R.layout.distribution_activity_bill);

            layoutTagToId.put("layout/distribution_activity_collection_0", R.layout.distribution_activity_collection);

            layoutTagToId.put("layout/distribution_activity_goods_detail_0", R.layout.distribution_activity_goods_detail);

            layoutTagToId.put("layout/distribution_activity_income_0", R.layout.distribution_activity_income);

            layoutTagToId.put("layout/distribution_activity_order_0", R.layout.distribution_activity_order);

            layoutTagToId.put("layout/distribution_activity_personal_center_0", R.layout.distribution_activity_personal_center);

            layoutTagToId.put("layout/distribution_activity_ranking_0", R.layout.distribution_activity_ranking);

            layoutTagToId.put("layout/distribution_activity_share_0", R.layout.distribution_activity_share);

            layoutTagToId.put("layout/distribution_fragment_bill_0", R.layout.distribution_fragment_bill);

            layoutTagToId.put("layout/distribution_fragment_goods_list_0", R.layout.distribution_fragment_goods_list);

            layoutTagToId.put("layout/distribution_fragment_order_0", R.layout.distribution_fragment_order);

            layoutTagToId.put("layout/distribution_fragment_ranking_0", R.layout.distribution_fragment_ranking);

            layoutTagToId.put("layout/distribution_fragment_share_circle_0", R.layout.distribution_fragment_share_circle);

            layoutTagToId.put("layout/distribution_fragment_share_firend_0", R.layout.distribution_fragment_share_firend);

            layoutTagToId.put("layout/distribution_item_choice_goods_0", R.layout.distribution_item_choice_goods);

            layoutTagToId.put("layout/distribution_item_goods_0", R.layout.distribution_item_goods);

            layoutTagToId.put("layout/distribution_item_order_0", R.layout.distribution_item_order);

            // This is the nineteenth key, so the map's initial capacity equals its entry count.
            layoutTagToId.put("layout/distribution_popupwidonw_search_sort_0", R.layout.distribution_popupwidonw_search_sort);

        }
    }
}
