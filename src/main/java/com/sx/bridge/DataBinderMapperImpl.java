/*
 * Lets the data binding library build this module's four binding classes. getDataBinder turns a
 * layout resource id into a local number, checks the root view's tag against that layout's tag and
 * constructs the binding; getLayoutId goes from tag back to resource id. collectDependencies
 * returns a new instance of each dependency's mapper, so layouts from those libraries and modules
 * are resolved by their own mappers.
 */
package com.sx.bridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.bridge.databinding.ActivityBaseTitlebarBindingImpl;
import com.sx.bridge.databinding.ActivityPdfReaderBindingImpl;
import com.sx.bridge.databinding.ActivityWebBindingImpl;
import com.sx.bridge.databinding.DialogShareBindingImpl;
import com.sx.bridge.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold,
     * and getDataBinder reads 0 as a layout that is not this module's.
     */
    private static final int LAYOUT_ACTIVITYBASETITLEBAR = 1;

    private static final int LAYOUT_DIALOGSHARE = 2;

    private static final int LAYOUT_ACTIVITYWEB = 3;

    private static final int LAYOUT_ACTIVITYPDFREADER = 4;

    /**
     * Keyed by layout resource id; each value is one of the local numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_titlebar, LAYOUT_ACTIVITYBASETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    }

    private static class InnerLayoutIdLookup {

        /**
         * Maps root-view tag strings to layout resource ids for getLayoutId.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/activity_base_titlebar_0", R.layout.activity_base_titlebar);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_pdf_reader_0", R.layout.activity_pdf_reader);
        }
    }

    private static class InnerBrLookup {

        /**
         * Id 0 maps to _all; any other id gives null from convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module gives 0 here and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag names the layout the view came from, so a view without one cannot be
            // matched.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBASETITLEBAR: {
                    // The tag must equal this layout's root tag; a mismatch throws rather than
                    // returning null, and the other three cases work the same way.
                    if ("layout/activity_base_titlebar_0".equals(tag)) {
                        return new ActivityBaseTitlebarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_titlebar is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPDFREADER: {
                    if ("layout/activity_pdf_reader_0".equals(tag)) {
                        return new ActivityPdfReaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is built from several root views: a null or empty array gives null, and so
        // does any layout, after the first view's tag is checked when the layout is this module's.
        if (views == null || views.length == 0) {
            return null;
        }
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
        // An unknown tag gives 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.sx.baseui.DataBinderMapperImpl());
        result.add(new com.sx.core.DataBinderMapperImpl());
        result.add(new com.sx.social.DataBinderMapperImpl());
        result.add(new com.sx.ui.DataBinderMapperImpl());
        return result;
    }
}
