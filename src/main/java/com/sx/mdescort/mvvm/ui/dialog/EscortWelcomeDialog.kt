/*
 * Shows the welcome dialog for an escort in progress, at full screen width and not cancelable. The
 * binding is inflated once, when the dialog is built; `init` attaches it, wires the three buttons
 * and sets up the attack-log list. The `bind*` and `setSecureVisible` methods each fill or show
 * one area and return the dialog for chaining. The "look" button sends a `jump_to_escort_map`
 * event before it dismisses the dialog.
 */
package com.sx.mdescort.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.toPx
import screen.ScreenUtils
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.databinding.DialogEscortWelcomeBinding
import com.sx.mdescort.mvvm.ui.adapter.WelcomeAttacklogAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class EscortWelcomeDialog(context: Context) : BaseDialog.BaseDialogBuilder<EscortWelcomeDialog>(context) {

  private val mBinding =
    DialogEscortWelcomeBinding.inflate(LayoutInflater.from(context))

  private val adapter by lazy {
        WelcomeAttacklogAdapter()
  }


  init {
    this.setContentView(mBinding.root)
    this.setCancelable(false)
    setWidth(ScreenUtils.getScreenWidth(context))
    setAnimStyle(AnimationStyles.defaultStyle())

    mBinding.knowTv.setOnThrottledClick { dismiss() }
    mBinding.lookTv.setOnThrottledClick {
      // Posts `true` on the `jump_to_escort_map` channel, so any observer of that key can react
      // before the dialog closes.
      LiveEventBus.get<Any>("jump_to_escort_map").post(true)
      dismiss()
    }
    mBinding.closeView.setOnThrottledClick { dismiss() }

    mBinding.attackUserRv.adapter = adapter
    mBinding.attackUserRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    // Adds a 4 dp gap on the third side argument, with zero on the other two, to space the attack
    // rows; `toPx` converts each value to pixels.
    mBinding.attackUserRv.addItemDecoration(
      LinearSpaceDecoration(
        0.toPx(),
        0.toPx(),
        4.toPx()
      )
    )
  }

  fun bindAttackInfo(attackList:List<EscortNowInfo.AttackInfo>?,leftBlood:Int):EscortWelcomeDialog{
    // The list, the attack count and the blood view are shown or hidden together; null and an
    // empty list are treated alike.
    val hasData = !attackList.isNullOrEmpty()
    mBinding.attackUserRv.visibility = if (hasData){View.VISIBLE}else{View.GONE}
    mBinding.attackedCountTv.visibility = if (hasData){View.VISIBLE}else{View.GONE}
    mBinding.leftBloodView.visibility = if (hasData){View.VISIBLE}else{View.GONE}

    mBinding.attackedCountTv.text = "镖车受到了${attackList?.size}次攻击"
    adapter.setList(attackList)
    // The text is set even when its view is hidden, so it is already filled in if a later call
    // shows the view.
    mBinding.leftBloodTv.text = "$leftBlood 滴"
    return this
  }

  fun setSecureVisible(visible:Boolean):EscortWelcomeDialog{
    mBinding.eqSecureTv.visibility = if (visible){View.VISIBLE}else{View.GONE}
    return this
  }

  fun bindCarInfo(name:String?,time:String?):EscortWelcomeDialog{
    // Each line is shown only when its own value is non-null, so the map-area line and the
    // remaining-time line can appear on their own.
    mBinding.carInMapTv.visibility = if (name != null){View.VISIBLE}else{View.GONE}
    mBinding.endingView.visibility = if (time != null){View.VISIBLE}else{View.GONE}
    mBinding.carInMapTv.text = "您的镖车已经进入“${name}”"
    mBinding.endingTimeTv.text = "剩${time}"
    return this
  }



}
