/*
 * Shows physical-piece rewards as a horizontal thumbnail strip above a pager with one
 * `PieceRewardFragment` per reward. Each emission of `rewards` adds one thumbnail and one page per
 * entry, then attaches the page adapter. Clicking a thumbnail moves its selected flag and jumps
 * the pager to the same index. The arrow buttons shift the strip one item at a time and toggle
 * their own visibility. They assume three thumbnails fit on screen and use `fragments.size` as the
 * item count.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.text.Html
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.core.base.BaseFragment
import com.sx.mdescort.R
import com.sx.mdescort.bean.PieceRewardInfo
import com.sx.mdescort.bean.ThumbnailData
import com.sx.mdescort.databinding.FragmentPieceBinding
import com.sx.mdescort.mvvm.ui.adapter.ThumbnailAdapter
import com.sx.mdescort.mvvm.viewmodel.PieceViewModel

class PieceFragment : BaseFragment<FragmentPieceBinding>() {
    /**
     * Index of the thumbnail currently flagged as selected; `onThumbnailClick` uses it to clear
     * the old flag.
     */
    private var selectedIndex = 0
    private val viewModel by lazy { obtainFragmentViewModel(PieceViewModel::class.java) }
    private val thumbnailAdapter by lazy { ThumbnailAdapter() }
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The pager adapter reads pages from this list by position, and the arrow logic reads its size
     * as the thumbnail count.
     */
    private val fragments = mutableListOf<Fragment>()
    private val pageAdapter by lazy {
        // Passing the fragment ties the pages to its child fragment manager and lifecycle.
        object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }

    override fun initView() {
        // Thumbnails are scrolled only through the arrow buttons
        linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }.apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.thumbnailRv.layoutManager = linearLayoutManager
        binding.thumbnailRv.adapter = thumbnailAdapter
        binding.leftMoveIv.setOnClickListener {
            scrollLeft()
        }
        binding.rightMoveIv.setOnClickListener {
            scrollRight()
        }
        thumbnailAdapter.setOnItemClickListener { ba, view, position ->
            onThumbnailClick(ba, position)
        }
        // Swiping is disabled, so pages change only through thumbnail clicks.
        binding.rewardVp.isUserInputEnabled = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_piece

    override fun initData() {
        binding.hintText.text =
            Html.fromHtml(
                "押送<font color='#57FC49'>高级镖车</font>可掉落实物碎片<br>" +
                        "押送<font color='#57FC49'>特级镖车</font>必定掉落实物碎片",
                Html.FROM_HTML_MODE_LEGACY
            )
        viewModel.rewards
            .observe(this) {
                onRewardsChanged(it)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun onRewardsChanged(list: List<PieceRewardInfo>) {
        val thumbnails = mutableListOf<ThumbnailData>()
        list.forEach {
            thumbnails.add(ThumbnailData(it.fullPic, false))
            fragments.add(PieceRewardFragment(it))
        }
        // The first thumbnail starts selected, which matches `selectedIndex` 0 and the pager's
        // initial page.
        if (thumbnails.size > 0) {
            thumbnails[0].selected = true
        }
        thumbnailAdapter.setList(thumbnails)
        binding.rewardVp.adapter = pageAdapter
        binding.emptyTv.isVisible = list.isEmpty()
        binding.rewardVp.isVisible = list.isNotEmpty()
        binding.thumbnailRv.isVisible = list.isNotEmpty()
        // The strip starts at item 0, so the left arrow starts hidden; `isInvisible` keeps the
        // arrows' layout space.
        binding.leftMoveIv.isInvisible = true
        // With three or fewer rewards everything fits, so no right arrow: 3 rewards hide it, 4
        // show it.
        binding.rightMoveIv.isInvisible = list.size <= 3
    }

    private fun scrollLeft() {
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // For example, a first visible item of 2 targets 1, and 0 stays at 0.
        val targetPosition = (firstVisibleItemPosition - 1).coerceAtLeast(0)

        linearLayoutManager.scrollToPositionWithOffset(targetPosition, 0)
        binding.leftMoveIv.isInvisible = targetPosition == 0
        // With 5 rewards the right arrow hides once the target is 2, where items 2 to 4 are shown.
        binding.rightMoveIv.isInvisible = targetPosition == fragments.size - 3
    }

    private fun scrollRight() {
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // For example, with 5 rewards a first visible item of 1 targets 2, which hides the right
        // arrow.
        val targetPosition = (firstVisibleItemPosition + 1).coerceAtMost(fragments.size)
        linearLayoutManager.scrollToPositionWithOffset(targetPosition, 0)
        binding.leftMoveIv.isInvisible = targetPosition == 0
        binding.rightMoveIv.isInvisible = targetPosition == fragments.size - 3
    }

    private fun onThumbnailClick(ba: BaseQuickAdapter<*, *>, position: Int) {
        val newSelected = ba.data[position] as ThumbnailData
        // The old flag is cleared before the new one is set, and then every row is redrawn.
        val oldSelected = ba.data[selectedIndex] as ThumbnailData
        oldSelected.selected = false
        newSelected.selected = true
        selectedIndex = position
        thumbnailAdapter.notifyDataSetChanged()
        // Passing false makes the pager jump straight to the page without animating.
        binding.rewardVp.setCurrentItem(position, false)
    }
}
