/*
 * Base binding for the user info section of the mine page. It exposes the nickname, a level seek
 * bar and level icon, growth texts, and three value groups (score, card, yuanBao), each with an
 * icon, a title, a value text and a ConstraintLayout container. The subclass passes all seventeen
 * views in declaration order, and the fields are final, so they point at the same views for the
 * binding's lifetime. FragmentMineBinding holds an instance of it as userView.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMineUserInfoBinding extends ViewDataBinding {
    @NonNull public final AppCompatSeekBar asbLevelBar;
    @NonNull public final ImageView cardIv;
    @NonNull public final TextView cardTitleTv;
    @NonNull public final TextView cardValueTv;
    @NonNull public final ConstraintLayout cardValueView;
    @NonNull public final TextView growthTv;
    @NonNull public final TextView growthValueTv;
    @NonNull public final ImageView levelIv;
    @NonNull public final TextView nicknameTv;
    @NonNull public final ImageView scoreIv;
    @NonNull public final TextView scoreTitleTv;
    @NonNull public final TextView scoreValueTv;
    @NonNull public final ConstraintLayout scoreValueView;
    @NonNull public final TextView tvYuanBaoTitleTv;
    @NonNull public final ImageView yuanBaoIv;
    @NonNull public final TextView yuanBaoValueTv;
    @NonNull public final ConstraintLayout yuanBaoView;

    /**
     * Seventeen views are assigned by position, so a subclass that swaps two views of the same
     * type, such as two TextViews, still compiles but fills the wrong fields.
     */
    protected LayoutMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatSeekBar asbLevelBar, ImageView cardIv, TextView cardTitleTv, TextView cardValueTv,
            ConstraintLayout cardValueView, TextView growthTv, TextView growthValueTv, ImageView levelIv,
            TextView nicknameTv, ImageView scoreIv, TextView scoreTitleTv, TextView scoreValueTv,
            ConstraintLayout scoreValueView, TextView tvYuanBaoTitleTv, ImageView yuanBaoIv,
            TextView yuanBaoValueTv, ConstraintLayout yuanBaoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asbLevelBar = asbLevelBar;
        this.cardIv = cardIv;
        this.cardTitleTv = cardTitleTv;
        this.cardValueTv = cardValueTv;
        this.cardValueView = cardValueView;
        this.growthTv = growthTv;
        this.growthValueTv = growthValueTv;
        this.levelIv = levelIv;
        this.nicknameTv = nicknameTv;
        this.scoreIv = scoreIv;
        this.scoreTitleTv = scoreTitleTv;
        this.scoreValueTv = scoreValueTv;
        this.scoreValueView = scoreValueView;
        this.tvYuanBaoTitleTv = tvYuanBaoTitleTv;
        this.yuanBaoIv = yuanBaoIv;
        this.yuanBaoValueTv = yuanBaoValueTv;
        this.yuanBaoView = yuanBaoView;
    }
}
