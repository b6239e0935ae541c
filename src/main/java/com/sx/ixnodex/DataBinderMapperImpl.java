/*
 * Turns the collection module's layouts into binding instances, and root tags back into layout
 * ids. Two static tables are filled once in the static block. LAYOUTS maps a layout resource id to
 * a case number from 1 to 8, and KEYS maps a root tag string to that same layout id. getDataBinder
 * uses the case number to pick the matching Impl, but only after the inflated root's tag equals
 * the tag expected for that layout. getLayoutId serves the reverse lookup from KEYS.
 */
package com.sx.ixnodex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.databinding.ActivityCollectionMainBindingImpl;
import com.sx.ixnodex.databinding.ActivityCollectionProductBindingImpl;
import com.sx.ixnodex.databinding.ActivityCollectionProductListBindingImpl;
import com.sx.ixnodex.databinding.ActivityHonorBindingImpl;
import com.sx.ixnodex.databinding.ActivityHonorEquityDetailBindingImpl;
import com.sx.ixnodex.databinding.DialogCollectionProductBindingImpl;
import com.sx.ixnodex.databinding.FragmentCollectionLoginBindingImpl;
import com.sx.ixnodex.databinding.ItemCollectionProductImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the collection module's data-bound layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to case number; SparseIntArray.get returns 0 for an id not in the table,
     * which getDataBinder treats as a layout this mapper does not handle.
     */
    private static final SparseIntArray LAYOUTS = new SparseIntArray();
    /**
     * Each key is the exact root tag that getDataBinder accepts for the same layout, so the two
     * tables and the switch below must stay in step.
     */
    private static final HashMap<String, Integer> KEYS = new HashMap<>();

    static {
        // Each layout adds one entry to both tables. A new layout also needs a case in
        // getDataBinder, or its number matches no case and the call yields null.
        LAYOUTS.put(R.layout.activity_collection_main, 1);
        KEYS.put("layout/activity_collection_main_0", R.layout.activity_collection_main);
        LAYOUTS.put(R.layout.activity_collection_product, 2);
        KEYS.put("layout/activity_collection_product_0", R.layout.activity_collection_product);
        LAYOUTS.put(R.layout.activity_collection_product_list, 3);
        KEYS.put("layout/activity_collection_product_list_0", R.layout.activity_collection_product_list);
        LAYOUTS.put(R.layout.activity_honor, 4);
        KEYS.put("layout/activity_honor_0", R.layout.activity_honor);
        LAYOUTS.put(R.layout.activity_honor_equity_detail, 5);
        KEYS.put("layout/activity_honor_equity_detail_0", R.layout.activity_honor_equity_detail);
        LAYOUTS.put(R.layout.dialog_collection_product, 6);
        KEYS.put("layout/dialog_collection_product_0", R.layout.dialog_collection_product);
        LAYOUTS.put(R.layout.fragment_collection_login, 7);
        KEYS.put("layout/fragment_collection_login_0", R.layout.fragment_collection_login);
        LAYOUTS.put(R.layout.item_collection_product_image, 8);
        KEYS.put("layout/item_collection_product_image_0", R.layout.item_collection_product_image);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_honor gives 4 and leads to case 4, while a layout id from
        // another module gives 0 and takes the early null return.
        int local = LAYOUTS.get(layoutId);
        if (local <= 0) return null;
        Object tag = view.getTag();
        // A known layout whose root has no tag is treated as an error, not a miss, unlike an
        // unknown layout id.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Each case accepts only its own exact tag. A root carrying any other tag throws
        // IllegalArgumentException that names the expected layout and the tag received.
        switch (local) {
            case 1:
                if ("layout/activity_collection_main_0".equals(tag)) return new ActivityCollectionMainBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_collection_main is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_collection_product_0".equals(tag)) return new ActivityCollectionProductBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_collection_product is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_collection_product_list_0".equals(tag)) return new ActivityCollectionProductListBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_collection_product_list is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_honor_0".equals(tag)) return new ActivityHonorBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_honor is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_honor_equity_detail_0".equals(tag)) return new ActivityHonorEquityDetailBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_honor_equity_detail is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_collection_product_0".equals(tag)) return new DialogCollectionProductBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for dialog_collection_product is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_collection_login_0".equals(tag)) return new FragmentCollectionLoginBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_collection_login is invalid. Received: " + tag);
            case 8:
                if ("layout/item_collection_product_image_0".equals(tag)) return new ItemCollectionProductImageBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for item_collection_product_image is invalid. Received: " + tag);
        }
        // Reached only for a case number with no branch; the eight numbers stored above all have
        // one, so these layouts never get here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Requests for several root views always return null, so none of these layouts can be
        // bound from a view array.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0; for example, "layout/activity_honor_0" gives
        // R.layout.activity_honor, while any tag not in KEYS gives 0.
        Integer id = tag == null ? null : KEYS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other variable id gives null because this mapper
        // knows no variables.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh empty list each call, so no other module's mapper is reached through this one.
        return new ArrayList<>();
    }
}
