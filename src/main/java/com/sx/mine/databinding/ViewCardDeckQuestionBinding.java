/*
 * Abstract base binding for the card-deck question panel. It exposes the title, four question
 * rows, the answer, the back and collect buttons, the figure and bubble images, and four
 * constraint-layout groups as final fields. The static inflate methods hand the layout id to the
 * data-binding runtime, which builds the concrete subclass. That subclass looks up the views and
 * passes them to the protected constructor, so callers only receive a populated instance.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.mine.R;

public abstract class ViewCardDeckQuestionBinding extends ViewDataBinding {
  @NonNull
  public final SxTextView btnBack;

  @NonNull
  public final SxTextView btnGotoCollect;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing this
   * group or any of the three below changes all of its listed views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBack;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupBubbleBigBg;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupGotoCollect;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupQuestion;

  @NonNull
  public final ImageView ivBubbleBig;

  @NonNull
  public final ImageView ivBubbleBigClose;

  @NonNull
  public final ImageView ivBubbleSmall;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final SxTextView tvAnswer;

  @NonNull
  public final SxTextView tvQuestion1;

  @NonNull
  public final SxTextView tvQuestion2;

  @NonNull
  public final SxTextView tvQuestion3;

  @NonNull
  public final SxTextView tvQuestion4;

  @NonNull
  public final SxTextView tvTitle;

  /**
   * Called once per instance by the subclass; each field is final, so it is assigned only here.
   */
  protected ViewCardDeckQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SxTextView btnBack, SxTextView btnGotoCollect, Group groupBack, Group groupBubbleBigBg,
      Group groupGotoCollect, Group groupQuestion, ImageView ivBubbleBig,
      ImageView ivBubbleBigClose, ImageView ivBubbleSmall, ImageView ivFigure, Space spaceFigure,
      SxTextView tvAnswer, SxTextView tvQuestion1, SxTextView tvQuestion2, SxTextView tvQuestion3,
      SxTextView tvQuestion4, SxTextView tvTitle, View vLine1, View vLine2, View vLine3,
      View vLine4, View vLineBack, View vLineGotoCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGotoCollect = btnGotoCollect;
    this.groupBack = groupBack;
    this.groupBubbleBigBg = groupBubbleBigBg;
    this.groupGotoCollect = groupGotoCollect;
    this.groupQuestion = groupQuestion;
    this.ivBubbleBig = ivBubbleBig;
    this.ivBubbleBigClose = ivBubbleBigClose;
    this.ivBubbleSmall = ivBubbleSmall;
    this.ivFigure = ivFigure;
    this.tvAnswer = tvAnswer;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCardDeckQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardDeckQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_card_deck_question and returns the binding the runtime created
    // for it, cast to this type.
    return ViewDataBinding.<ViewCardDeckQuestionBinding>inflateInternal(inflater, R.layout.view_card_deck_question, root, attachToRoot, component);
  }
}
