/*
 * Shows the end-of-escort result dialog: which cart arrived, when, how long the journey was, and
 * the rewards that were paid. The `init` block builds the dialog and wires the confirm button.
 * `bindCarriageProcess` then fills the text from one `CarriageProcess`. It hides the yuanbao and
 * piece reward groups when those counts are absent, and starts the reward frame animations. It
 * returns the dialog so calls can be chained.
 */
package com.sx.mdescort.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType

/**
 * 押镖结束弹窗
 */
class EscortSuccessDialog(context: Context) : BaseDialog.BaseDialogBuilder<EscortSuccessDialog>(context) {

  /**
   * Looked up on first access and the result is cached, including a null result, so it must first
   * be read only after `setContentView` has run.
   */
  private val contentTv by lazy {
    findViewById<TextView>(R.id.content_tv)
  }
  private val rewardJbNumTv by lazy {
    findViewById<TextView>(R.id.reward_jb_num_tv)
  }
  private val rewardYbNumTv by lazy {
    findViewById<TextView>(R.id.reward_yb_num_tv)
  }
  private val rewardPieceNumTv by lazy {
    findViewById<TextView>(R.id.reward_piece_num_tv)
  }
  private val iconIv by lazy {
    findViewById<EscortCartStaticView>(R.id.icon_iv)
  }
  private val rewardYbIv by lazy {
    findViewById<ImageView>(R.id.reward_yb_iv)
  }
  private val rewardPieceIv by lazy {
    findViewById<ImageView>(R.id.reward_piece_iv)
  }

  private val confirmTv by lazy {
    findViewById<TextView>(R.id.confirm_tv)
  }
  private val rewardYbTextTv by lazy {
    findViewById<TextView>(R.id.reward_yb_text_tv)
  }
  private val rewardPieceTextTv by lazy {
    findViewById<TextView>(R.id.reward_piece_text_tv)
  }
  private val animJbIv by lazy {
    findViewById<ImageView>(R.id.anim_jb_iv)
  }
  private val animYbIv by lazy {
    findViewById<ImageView>(R.id.anim_yb_iv)
  }
  private val animPieceIv by lazy {
    findViewById<ImageView>(R.id.anim_piece_iv)
  }


  init {
    setContentView(R.layout.dialog_escort_success)
    setCancelable(false)
    setAnimStyle(AnimationStyles.defaultStyle())

    // This is the first read of a lazy view, so it must stay after `setContentView`; read any
    // earlier, it would cache a null view and the click would never be set.
    confirmTv?.setOnThrottledClick { dismiss() }
  }


  fun bindCarriageProcess(process: EscortNowInfo.CarriageProcess?): EscortSuccessDialog {
    // Picks the cart type whose `mValue` equals the process's `carriageLevel`; if no entry
    // matches, `type` stays null.
    val type = EscortCartType.values().find {
      it.mValue == process?.carriageLevel
    }
    val reward = process?.actualReward
    contentTv?.text = Html.fromHtml("您的${type?.title}于<font color='#57FC49'>${process?.overTime}</font><br>历时${process?.allDistanceDesc}抵达终点<br><font color='#57FC49'>此次押送奖励已发送至您的账户！</font>", Html.FROM_HTML_MODE_LEGACY)
    rewardJbNumTv?.text = reward?.score.toString()
    rewardYbNumTv?.text = reward?.yuanBaoCount.toString()
    rewardPieceNumTv?.text = reward?.pieceCount.toString()

    // A reward group is shown only when its count is non-null; a count of zero still counts as
    // present.
    val hasYb = reward?.yuanBaoCount != null
    val hasPiece = reward?.pieceCount != null
    rewardYbNumTv?.visibility = if (hasYb) View.VISIBLE else View.GONE
    rewardYbIv?.visibility = if (hasYb) View.VISIBLE else View.GONE
    animYbIv?.visibility = if (hasYb) View.VISIBLE else View.GONE
    rewardYbTextTv?.visibility = if (hasYb) View.VISIBLE else View.GONE

    rewardPieceNumTv?.visibility = if (hasPiece) View.VISIBLE else View.GONE
    rewardPieceIv?.visibility = if (hasPiece) View.VISIBLE else View.GONE
    animPieceIv?.visibility = if (hasPiece) View.VISIBLE else View.GONE
    rewardPieceTextTv?.visibility = if (hasPiece) View.VISIBLE else View.GONE

    // When no cart type matched, the icon falls back to `LOW`.
    iconIv?.updateLevel(type ?: EscortCartType.LOW)

    // animation
    (animJbIv?.drawable as? AnimationDrawable)?.start()

    if (hasYb) {
      (animYbIv?.drawable as? AnimationDrawable)?.start()
    }
    if (hasPiece) {
      (animPieceIv?.drawable as? AnimationDrawable)?.start()
    }

    return this
  }

}
