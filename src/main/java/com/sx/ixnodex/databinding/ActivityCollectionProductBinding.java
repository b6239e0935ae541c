/*
 * Holds the views of activity_collection_product as final fields that are set once in the
 * constructor and never reassigned. A subclass finds the views in the inflated tree and hands them
 * in. inflate creates the tree and returns the binding typed as this class. The fields only give
 * access to the views and keep no state of their own.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of activity_collection_product: the views its screen reads. */
public abstract class ActivityCollectionProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final com.sx.baseui.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.FrameLayout flLevel;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.ImageView ivMyCollection;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 productPager;
    @NonNull
    public final android.widget.ImageView ivPrevious;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpCardInfo;
    @NonNull
    public final android.widget.ImageView ivProjector;
    @NonNull
    public final android.widget.TextView projectorTipsText;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.TextView btnEmpty;
    @NonNull
    public final android.widget.LinearLayout loadingLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The parameter order matches slots 1 to 15 of ActivityCollectionProductBindingImpl, so
     * reordering parameters means reordering its casts too. Each parameter type must also match
     * the view class in the layout, or the cast for that slot throws ClassCastException.
     */
    protected ActivityCollectionProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backgroundImage, com.sx.baseui.titlebar.TitleBar titleBar, android.widget.FrameLayout flLevel, android.widget.TextView levelText, android.widget.ImageView ivMyCollection, androidx.viewpager2.widget.ViewPager2 productPager, android.widget.ImageView ivPrevious, android.widget.ImageView ivNext, androidx.viewpager2.widget.ViewPager2 vpCardInfo, android.widget.ImageView ivProjector, android.widget.TextView projectorTipsText, android.widget.LinearLayout emptyLayout, android.widget.TextView btnEmpty, android.widget.LinearLayout loadingLayout, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.titleBar = titleBar;
        this.flLevel = flLevel;
        this.levelText = levelText;
        this.ivMyCollection = ivMyCollection;
        this.productPager = productPager;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.vpCardInfo = vpCardInfo;
        this.ivProjector = ivProjector;
        this.projectorTipsText = projectorTipsText;
        this.emptyLayout = emptyLayout;
        this.btnEmpty = btnEmpty;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivityCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attach false and no DataBindingComponent, so the root comes
        // back unattached. The result is an ActivityCollectionProductBindingImpl because the
        // module's mapper pairs that class with this layout.
        return ViewDataBinding.<ActivityCollectionProductBinding>inflateInternal(inflater, R.layout.activity_collection_product, null, false, null);
    }
}
