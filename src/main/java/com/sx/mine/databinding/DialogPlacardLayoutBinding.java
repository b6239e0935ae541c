/*
 * Declares the placard dialog binding: two title and content images, name, code, nickname and time
 * texts, an icon, a goto button and two ConstraintLayout Groups. The concrete subclass supplies
 * all ten views in one fixed order after mapping the tree, and inflate returns that subclass
 * through the data binding library. Callers switch between the info and success states by the
 * visibility of the Groups.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public abstract class DialogPlacardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView titleIv;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCode;

    @NonNull
    public final android.widget.ImageView iconIv;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView btnGoto;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so hiding
     * it hides that whole block.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupInfo;

    /**
     * Works like groupInfo, for the other set of views; setting their visibility together switches
     * what the dialog shows.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSuccess;

    /**
     * The ten view parameters must follow the subclass's cast order, slots 1 to 10, or the casts
     * will not match.
     */
    protected DialogPlacardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView titleIv
            , android.widget.ImageView ivImg
            , android.widget.TextView tvName
            , android.widget.TextView tvCode
            , android.widget.ImageView iconIv
            , android.widget.TextView tvNickname
            , android.widget.TextView tvTime
            , android.widget.TextView btnGoto
            , androidx.constraintlayout.widget.Group groupInfo
            , androidx.constraintlayout.widget.Group groupSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIv = titleIv;
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvCode = tvCode;
        this.iconIv = iconIv;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.btnGoto = btnGoto;
        this.groupInfo = groupInfo;
        this.groupSuccess = groupSuccess;
    }

    @NonNull
    public static DialogPlacardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached (null parent, attachToRoot false) with the default component; the
        // layout's registered binding class is what gets returned.
        return ViewDataBinding.<DialogPlacardLayoutBinding>inflateInternal(inflater, R.layout.dialog_placard_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
