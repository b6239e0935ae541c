/*
 * Plays one product video inside the fragment's layout container and lets the user mute or unmute
 * it. The video address comes in through the argument bundle built by newInstance. If that address
 * is non-empty, initView sets up the player's containers, data source and four named cover
 * receivers, then starts playback. The view model's firstLoad flag holds the mute state, and both
 * the player and the volume icon read it. attachContainer can supply the full-screen host either
 * before or after initView runs.
 */
package com.sx.shop.mvvm.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.kk.taurus.playerbase.entity.DataSource
import com.sx.core.base.BaseFragment
import com.sx.shop.R
import com.sx.shop.databinding.FragmentProductVideoBinding
import com.sx.shop.mvvm.viewmodel.ProductDetailViewModel
import unnamed.ReplayCoverLayer
import cover.ControllerCover
import unnamed.CoverLayer
import unnamed.LoadingCover
import app.player.VideoPlayerManager

class ProductVideoFragment : BaseFragment<FragmentProductVideoBinding>() {

    companion object {
        fun newInstance(video: String?): ProductVideoFragment {
            val fragment = ProductVideoFragment()
            val args = Bundle()
            args.putString("video", video)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by lazy { obtainViewModel(ProductDetailViewModel::class.java) }
    private val dataSource by lazy { DataSource() }
    /**
     * Built on first use with requireContext(), so it must not be touched before the fragment has
     * a context.
     */
    private val player by lazy { VideoPlayerManager(requireContext()) }

    private var videoUrl: String? = null
    /**
     * Full-screen host; if attachContainer has not run yet, initView passes null here.
     */
    private var container: ViewGroup? = null

    override fun initView() {
        arguments?.let {
            videoUrl = it.getString("video")
        }
        // The icon is set even without a video, so the toggle matches firstLoad from the start.
        updateVolumeIcon()
        binding.ivVolumeSwitch.setOnClickListener(this::onVolumeClick)
        // With a null or empty address nothing is bound or played, but the volume toggle still
        // flips firstLoad.
        if (!videoUrl.isNullOrEmpty()) {
            // A true firstLoad means muted, and the same value picks the icon.
            player.setMute(viewModel.firstLoad)
            dataSource.setData(videoUrl)
            player.setNormalContainer(binding.playContainer)
            player.setFullScreenContainer(container)
            player.setDataSource(dataSource)
            player.bindReceiver("controller_cover", ControllerCover(player.context));
            player.bindReceiver("complete_cover", ReplayCoverLayer(player.context));
            player.bindReceiver("loading_cover", LoadingCover(player.context));
            player.bindReceiver("cover_cover", CoverLayer(player.context));
            player.setCompletionListener(object : VideoPlayerManager.OnCompletionListener {
                override fun onComplete() {
                }
            })
            player.play2()
            player.bindLifecycle(this);
        }
    }

    fun attachContainer(container: ViewGroup) {
        this.container = container
        // Without a context, only the field is stored, because touching player would call
        // requireContext(). initView applies the stored container later.
        context?.let {
            player.setFullScreenContainer(container)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, portrait included, is passed as false.
        player.setLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }


    private fun onVolumeClick(view: View) {
        // Flip, then apply. For example, true (muted) becomes false, so the player is unmuted and
        // the volume-on icon is shown.
        viewModel.firstLoad = !viewModel.firstLoad
        player.setMute(viewModel.firstLoad)
        updateVolumeIcon()
    }

    private fun updateVolumeIcon() {
        binding.ivVolumeSwitch.setImageResource(if (viewModel.firstLoad) R.drawable.shop_icon_volume_off else R.drawable.shop_icon_volume_on)
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_video
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
