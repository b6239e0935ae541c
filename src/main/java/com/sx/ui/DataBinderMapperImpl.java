/*
 * Resolves this module's data-binding layouts. It has one layout, dialog_task_reward_score,
 * registered under internal index 1. getDataBinder reads the root view's tag and builds
 * DialogTaskRewardScoreBindingImpl only if the tag matches that layout's key. getLayoutId maps the
 * same tag string back to the resource id. collectDependencies lists three sibling mappers, which
 * the framework consults for layouts this one does not resolve.
 */
package com.sx.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ui.databinding.DialogTaskRewardScoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Index 1 selects the only branch in getDataBinder; every unlisted layout reads as 0 and
        // is left to the dependency mappers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_reward_score, 1);
    }

    private static class LayoutIdLookup {

        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            // The key is the tag the inflated root view carries, so a tag can be turned back into
            // its layout resource id.
            sKeys.put("layout/dialog_task_reward_score_0", Integer.valueOf(R.layout.dialog_task_reward_score));
        }
    }

    private static class InnerBrLookup {

        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            SparseArray<String> sparseArray = sKeys;
            sparseArray.put(0, "_all");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.sx.baseui.DataBinderMapperImpl());
        // These are the base adapters, baseui and core mappers, each covering its own module's
        // layouts.
        arrayList.add(new com.sx.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For R.layout.dialog_task_reward_score i2 is 1; for any other layout it is 0 and the
        // method returns null without touching the view.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A positive index other than 1 has no binding class here.
            if (i2 != 1) {
                return null;
            }
            // The tag must equal the key written at inflation; any other tag on a view of this
            // layout is rejected with the received value in the message.
            if ("layout/dialog_task_reward_score_0".equals(tag)) {
                return new DialogTaskRewardScoreBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_task_reward_score is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        if (str != null && (num = LayoutIdLookup.sKeys.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No multi-root layouts are registered, so once the first view's tag is checked this
        // always returns null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
