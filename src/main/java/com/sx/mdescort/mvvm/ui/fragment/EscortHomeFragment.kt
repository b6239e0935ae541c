/*
 * Builds the escort home screen. It binds click handlers that open dialogs and starts the layout's
 * frame animation. It also keeps the title image, score and yuanbao labels in step with user info
 * from EscortHomeViewModel. initData starts the first load and observes userInfoLive, and any post
 * on the "escort_material_change" bus key starts another load, so every refresh goes through that
 * same observer. showGuideIfNeeded is public and is not called here: it toggles
 * AppStateHolder.isEnabled and shows the start guide, then an anchored guide over peopleIv, only
 * for users who are not logged in.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.graphics.drawable.AnimationDrawable
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.ktx.formatCount
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setVisible
import com.sx.mdescort.R
import com.sx.mdescort.bean.UserSimpleInfo
import com.sx.mdescort.databinding.FragmentEscortHomeBinding
import com.sx.mdescort.mvvm.ui.dialog.EscortDoingStatusDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortExperienceDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortKnapsackDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortMessageDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortRankDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortSelectDialog
import com.sx.mdescort.mvvm.ui.dialog.StartGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.StartGuideListener
import com.sx.mdescort.mvvm.viewmodel.EscortHomeViewModel
import com.sx.mdescort.utils.ApiRequestHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortCartType
import escort.EscortEvent
import app.imageloader.ImageLoader
import app.prefs.UserManager

class EscortHomeFragment : BaseFragment<FragmentEscortHomeBinding>() {
    /**
     * Resolved through obtainViewModel on first use and reused for every later access.
     */
    private val viewModel: EscortHomeViewModel by lazy {
        obtainViewModel(EscortHomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_escort_home
    }

    override fun initView() {
        binding.topBgIv.setVisible()

        binding.knapsackIv.setOnThrottledClick {
            EscortKnapsackDialog(requireContext()).show()
        }
        binding.rankIv.setOnThrottledClick {
            EscortRankDialog(requireContext()).show()
        }
        binding.experienceIv.setOnThrottledClick {
            EscortExperienceDialog(requireContext()).show()
        }
        binding.msgIv.setOnThrottledClick {
            EscortMessageDialog(requireContext()){

            }.show()
        }
        binding.peopleIv.setOnThrottledClick {
            // While a cart is already being escorted, show its status instead of the selection dialog
            if (viewModel.carriageType == EscortEvent.ADD_STEP) {
                // Maps the in-progress carriage level onto a cart type by its mValue. If no
                // process data has arrived, the level is null, find returns null and the dialog
                // falls back to LOW; an unmatched level does the same.
                val cartType = EscortCartType.values().find {
                    it.mValue == viewModel.carriageProcessLive.value?.carriageLevel
                } ?: EscortCartType.LOW
                EscortDoingStatusDialog(
                    requireContext(),
                    cartType,
                    "您此时有正在押送中的镖车！",
                    "查看镖车",
                    {
                        // The "view cart" action only posts true on the "jump_to_escort_map" bus
                        // key, so the navigation happens wherever that key is observed; the second
                        // callback does nothing here.
                        LiveEventBus.get<Any>("jump_to_escort_map").post(true)
                    },
                    {

                    },
                ).show()
            } else {
                // Any other carriageType value opens the selection dialog, with 0 as its second
                // argument.
                EscortSelectDialog(requireContext(), 0).show()
            }
        }

        (binding.animIv.drawable as? AnimationDrawable)?.start()
    }

    fun showGuideIfNeeded() {
        // Cleared before the login check, so it stays false for logged-in users; only the guide's
        // onStart path sets it back to true.
        AppStateHolder.isEnabled = false
        if (UserManager.isLogin) {
            return
        }
        StartGuideDialog(requireContext()).apply {
            setListener(object : StartGuideListener {
                override fun onJump() {
                    ApiRequestHelper.requestApi()
                }

                override fun onStart() {
                    // Re-enabled before the anchored guide is built; that guide points at peopleIv
                    // with a 20 left margin and a -20 right margin after dimension conversion.
                    AppStateHolder.isEnabled = true
                    EscortGuideDialog.Builder(requireContext())
                        .setAnchorView(binding.peopleIv)
                        .setMargins(
                            DimensionHelper.convertDimension(20), DimensionHelper.convertDimension(0),
                            DimensionHelper.convertDimension(-20), DimensionHelper.convertDimension(0)
                        )
                        .setOnChangeShapeListener {
                            it.setTipsText("点击押镖 开始你的镖师之旅")
                        }
                        .build()
                        .show()
                }

            })
        }.show()
    }

    override fun initData() {
        // peopleIv shows a GIF bundled in the app assets, and the click handler set in initView
        // stays attached.
        ImageLoader.loadGif(binding.peopleIv, "file:///android_asset/gif_escort_home_people.gif")
        viewModel.loadUserInfo()
        // Each emitted info, including those from later reloads, repaints the header image and
        // labels.
        viewModel.userInfoLive.observe(this) {
            it.let { updateUserInfo(it) }
        }
        LiveEventBus.get<Boolean>("escort_material_change").observe(this) {
            // The Boolean payload is ignored, so any post on this key, true or false, reloads user
            // info.
            onMaterialChanged(it)
        }
    }

    private fun updateUserInfo(info: UserSimpleInfo) {
        val imageUrl = ImageUrlHelper.ImageUrlBuilder.buildUrl(info.escortTilePic)
        ImageLoader.loadImage(binding.tileIv, imageUrl, 0)
        // A null score or balance sets the text to null, which empties the label instead of
        // keeping the previous value.
        binding.scoreTv.text = info.score?.let { formatCount(it) }
        binding.yuanbaoTv.text = info.yuanbaoBalance?.let { formatCount(it) }
    }

    private fun onMaterialChanged(changed: Boolean?) {
        viewModel.loadUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
