/*
 * Renders one banner page per UserLevel and measures each page against the single user held in
 * userVipBean. bindData finds the page's views and shows the user's growth and avatar on every
 * page. It shows the current-level label only on the page for the user's own level. It then picks
 * the progress text by comparing the user's level with the page's level. Last, it applies that
 * page level's background, progress image and text colours. Tapping the growth label on any page
 * runs the goGrowthValue callback.
 */
package com.sx.mine.mvvm.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.sx.baseui.widget.SxTextView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.mine.R
import com.sx.mine.bean.UserLevel
import com.sx.mine.bean.UserVipBean
import app.imageloader.ImageLoader

/**
 * userVipBean supplies the level, growth, needGrowth and pic that every page compares against or
 * displays. goGrowthValue is invoked on growth-label taps. context is used only to resolve colour
 * resources.
 */
class VipHeadAdapter(private var userVipBean: UserVipBean, private var goGrowthValue: () -> Unit, private val context: Context) : BaseBannerAdapter<UserLevel>() {
    /**
     * Every page inflates this same layout whatever the viewType.
     */
    override fun getLayoutId(viewType: Int) = R.layout.banner_item_vip_head_layout

    /**
     * If holder is null, nothing is bound. The page's level decides both the wording of the
     * progress text and the colour theme.
     */
    override fun bindData(holder: BaseViewHolder<UserLevel>?, level: UserLevel?, position: Int, pageSize: Int) {
        holder?.let {
            val itemBg = it.findViewById<ImageView>(R.id.item_bg)
            val ivImg = it.findViewById<ImageView>(R.id.iv_img)
            val ivProgress = it.findViewById<ImageView>(R.id.iv_progress)
            val tvLevel = it.findViewById<SxTextView>(R.id.tv_level)
            val tvLevelNick = it.findViewById<SxTextView>(R.id.tv_leve_nick)
            val tvNeedExp = it.findViewById<SxTextView>(R.id.tv_need_exp)
            val tvGrowth = it.findViewById<SxTextView>(R.id.tv_growth)
            // The click listener is set again on every bind, so each page calls the same callback.
            tvGrowth.setOnClickListener { goGrowthValue.invoke() }
            val tvGrowthValue = it.findViewById<SxTextView>(R.id.tv_growth_value)
            // The text shows the user's own growth, not anything from the page's level.
            tvGrowthValue.text = "成长值" + userVipBean.growth
            //通用UI
            tvNeedExp.visibility = View.VISIBLE
            tvGrowth.visibility = View.VISIBLE
            // The label appears only on the page matching the user's level. INVISIBLE keeps its
            // space, so page layouts stay aligned.
            if (level != null && userVipBean.level == level.level) {
                tvLevel.visibility = View.VISIBLE
                tvLevel.text = "当前等级 LV${level.level}"
            } else {
                tvLevel.visibility = View.INVISIBLE
            }
            tvLevelNick.text = level?.levelName
            val helper = ImageUrlHelper
            // The same user avatar is shown on every page. A null pic is passed as an empty
            // string, and ic_default_head serves as the placeholder.
            ImageLoader.loadImageWithPlaceholder(ivImg, helper.getImageUrl(userVipBean.pic ?: ""), R.drawable.ic_default_head)
            //差成长值状态
            if (userVipBean.level > level?.level!!) {
                tvNeedExp.text = "当前高于该等级"
            } else if (userVipBean.level < level.level) {
                tvNeedExp.text = "还差${level.needGrowth - userVipBean.growth}成长值升级Lv${level.level}"
            } else if (userVipBean.level == 5) {
                tvNeedExp.visibility = View.VISIBLE
                tvNeedExp.text = "恭喜你到达最高等级，已解锁全部权益"
                tvGrowth.visibility = View.GONE
            } else {
                // On the user's own page below level 5, the bean's needGrowth is shown directly
                // and the target is the next level. For example, level 2 with needGrowth 80 names
                // 80 and Lv3.
                tvNeedExp.text = "还差${userVipBean.needGrowth}成长值升级Lv${level.level + 1}"
            }

            // A level outside 0–5 matches no branch, so its background, progress image and text
            // colours are not set here.
            when (level.level) {
                0 -> {
                    itemBg.setBackgroundResource(R.drawable.vip_bg_zero)
                    ivProgress.setImageResource(R.drawable.ic_progress_0)
                    tvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_3C4956))
                    tvLevelNick.setTextColor(ContextCompat.getColor(context, R.color.color_3C4956))
                    tvNeedExp.setTextColor(ContextCompat.getColor(context, R.color.color_95A1AD))
                    tvGrowth.setTextColor(ContextCompat.getColor(context, R.color.color_95A1AD))
                    tvGrowthValue.setTextColor(ContextCompat.getColor(context, R.color.color_95A1AD))
                }

                1 -> {
                    itemBg.setBackgroundResource(R.drawable.vip_bg_gray)
                    ivProgress.setImageResource(R.drawable.ic_progress_1)
                    tvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    tvLevelNick.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    tvNeedExp.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    tvGrowth.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    tvGrowthValue.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                }

                2 -> {
                    itemBg.setBackgroundResource(R.drawable.vip_bg_yellow)
                    ivProgress.setImageResource(R.drawable.ic_progress_2)
                    tvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_6D5A4A))
                    tvLevelNick.setTextColor(ContextCompat.getColor(context, R.color.color_6D5A4A))
                    tvNeedExp.setTextColor(ContextCompat.getColor(context, R.color.color_6D5A4A))
                    tvGrowth.setTextColor(ContextCompat.getColor(context, R.color.color_6D5A4A))
                    tvGrowthValue.setTextColor(ContextCompat.getColor(context, R.color.color_6D5A4A))
                }

                // Level 3 keeps the level texts dark but turns the growth texts white.
                3 -> {
                    itemBg.setBackgroundResource(R.drawable.vip_bg_blue)
                    ivProgress.setImageResource(R.drawable.ic_progress_3)
                    tvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_394D71))
                    tvLevelNick.setTextColor(ContextCompat.getColor(context, R.color.color_394D71))
                    tvNeedExp.setTextColor(ContextCompat.getColor(context, R.color.color_394D71))
                    tvGrowth.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvGrowthValue.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                }

                // Level 4 keeps only the level label dark and turns every other text white.
                4 -> {
                    itemBg.setBackgroundResource(R.drawable.vip_bg_purple)
                    ivProgress.setImageResource(R.drawable.ic_progress_4)
                    tvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_434580))
                    tvLevelNick.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvNeedExp.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvGrowth.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvGrowthValue.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                }

                5 -> {
                    itemBg.setBackgroundResource(R.drawable.vip_bg_black)
                    ivProgress.setImageResource(R.drawable.ic_progress_5)
                    tvLevel.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvLevelNick.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvNeedExp.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvGrowth.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvGrowthValue.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                }
            }
        }
    }
}
