/*
 * Shows the user's collected items as a swipeable pager of image fragments, kept in step with a
 * card-info pager that can't be swiped, plus a per-item background image and a level label.
 * initData registers observers on the view model's item list and user info, then starts both
 * loads. onNftListChanged rebuilds the fragments list that the inner PagerAdapter reads, and the
 * page-change callback looks up the same LiveData list by position. A 3-second CountDownTimer
 * started after inflation fills a progress bar, then hides the loading layout and asks the view
 * model to reload.
 */
package com.sx.ixnodex.mvvm.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.fitStatusBar
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.smoothScrollPages
import com.sx.ixnodex.R
import com.sx.ixnodex.bean.UserCollectionInfoBean
import com.sx.ixnodex.databinding.ActivityCollectionProductBinding
import com.sx.ixnodex.mvvm.ui.adapter.CollectionProductCardInfoAdapter
import com.sx.ixnodex.mvvm.ui.dialog.CollectionProductDialog
import com.sx.ixnodex.mvvm.ui.fragment.ProductImageFragment
import com.sx.ixnodex.mvvm.viewmodel.CollectionProductViewModel
import kotlinx.coroutines.launch
import app.imageloader.loadImage
import app.prefs.UserManager
import app.shop.type.PageCode
import app.shop.type.TrackEvent

@Route(path = "/collection/productShowCase")
class CollectionProductActivity : BaseActivity<ActivityCollectionProductBinding>() {

    /**
     * Built on first access through the base class getViewModel and cast, so the view model is not
     * created until initData or a click handler touches it.
     */
    private val viewModelLazy = lazy {
        getViewModel(CollectionProductViewModel::class.java) as CollectionProductViewModel
    }

    private val viewModel: CollectionProductViewModel get() = viewModelLazy.value

    /**
     * Shared with PagerAdapter, which reads its size and entries directly. It must therefore be
     * changed before notifyDataSetChanged is called.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val pagerAdapter = PagerAdapter(this)

    private val cardInfoAdapterLazy = lazy {
        CollectionProductCardInfoAdapter()
    }

    private val cardInfoAdapter: CollectionProductCardInfoAdapter get() = cardInfoAdapterLazy.value

    /**
     * The progress bar max is set to this value and onTick sets progress to the elapsed time. For
     * example, 1200 ms remaining gives progress 1800 of 3000.
     */
    private val durationMillis = 3000L   // 总进度时长（毫秒）
    private val tickIntervalMillis = 1L  // 回调间隔（毫秒）

    private var countDownTimer: CountDownTimer? = null

    override fun getPageId() = PageCode.NFT.value

    override fun applyStatusBarMode() {
        setStatusBarLight(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_product)
    }

    override fun initData() {
        super.initData()

        // Each observer is attached before its loader runs, so the first result reaches the UI.
        viewModel.apply {
            nftListLiveData.observe(this@CollectionProductActivity) {
                onNftListChanged(it)
            }
            loadNftList()
            userInfoLiveData.observe(this@CollectionProductActivity) {
                onCollectionInfoChanged(it)
            }
            loadUserCollectionInfo()
        }
    }

    private fun onNftListChanged(list: List<NFTDetailBean>?) {
        // A null or empty list shows the empty layout. The projector views become INVISIBLE rather
        // than GONE, so their space in the layout is kept.
        if (list.isNullOrEmpty()) {
            bindingView.emptyLayout.visibility = View.VISIBLE
            bindingView.ivPrevious.visibility = View.GONE
            bindingView.ivNext.visibility = View.GONE
            bindingView.productPager.visibility = View.GONE
            bindingView.vpCardInfo.visibility = View.GONE
            bindingView.ivProjector.visibility = View.INVISIBLE
            bindingView.projectorTipsText.visibility = View.INVISIBLE
        } else {
            bindingView.emptyLayout.visibility = View.GONE
            bindingView.productPager.visibility = View.VISIBLE
            bindingView.vpCardInfo.visibility = View.VISIBLE
            bindingView.ivProjector.visibility = View.VISIBLE
            bindingView.projectorTipsText.visibility = View.VISIBLE
            // The list is cleared and rebuilt on every emission, and the adapter is notified after
            // each append. The arrow visibility is not set here; onPageSelected sets it.
            fragments.clear()
            if (list.isNotEmpty())
                // Uses the first item's background because the pager starts at page 0. A missing
                // URL is passed to fullUrl as an empty string.
                bindingView.backgroundImage.loadImage(ImageUrlHelper.fullUrl(list.first().contract?.bgImgUrl ?: ""), 0)
            list.forEach {
                fragments += ProductImageFragment.newInstance(it.imageUrl ?: "")
                pagerAdapter.notifyDataSetChanged()
            }
            cardInfoAdapter.setList(list)
        }
    }

    private fun onCollectionInfoChanged(userInfo: UserCollectionInfoBean?) {
        // A level of 3 shows "lv3". Null info or a null level shows "lv0".
        bindingView.levelText.text = "lv${userInfo?.dcCollectHouseLevel ?: 0}"
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        bindingView.titleBar.fitStatusBar()
        bindingView.titleBar.leftView.setOnThrottledClick {
            logClickAnalysis(TrackEvent.BACK.type)
            finish()
        }

        bindingView.flLevel.setOnThrottledClick {
            RouteNavigator.getInstance().openHonor().navigate()
        }

        bindingView.ivNext.setOnClickListener {
            onNextClicked(it)
        }
        bindingView.ivPrevious.setOnClickListener {
            onPrevClicked(it)
        }
        bindingView.btnEmpty.setOnThrottledClick {
            RouteNavigator.getInstance().gotoMain(1).navigate()
            finish()
        }

        bindingView.ivMyCollection.setOnThrottledClick {
            RouteNavigator.getInstance().openCollectionProductList().navigate()
        }

        bindingView.productPager.adapter = pagerAdapter
        bindingView.productPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Here position indexes nftListLiveData.value, so it relies on the fragments having
            // been built from that same list.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (position == 0)
                    bindingView.ivPrevious.visibility = View.GONE
                else
                    bindingView.ivPrevious.visibility = View.VISIBLE

                // The next arrow shows only below the last index. With 4 items, position 2 shows
                // it and position 3 hides it.
                if (position < (viewModel.nftListLiveData.value?.size ?: 0) - 1)
                    bindingView.ivNext.visibility = View.VISIBLE
                else
                    bindingView.ivNext.visibility = View.GONE
                bindingView.backgroundImage.loadImage(
                    ImageUrlHelper.fullUrl(
                        viewModel.nftListLiveData.value?.get(position)?.contract?.bgImgUrl ?: ""
                    ),
                    0
                )
                // User input on vpCardInfo is disabled, so this scroll is the only thing keeping
                // the card pager on the same index. It moves over 300 ms with a page size of 113
                // converted by DimensionHelper.
                bindingView.vpCardInfo
                    .smoothScrollPages(position, 300L, pageSize = DimensionHelper.convertDimension(113))
            }
        })
        bindingView.vpCardInfo.isUserInputEnabled = false
        bindingView.vpCardInfo.adapter = cardInfoAdapter

        bindingView.ivProjector.setOnThrottledClick {
            // Takes the item at the pager's current index. If the list is null, no dialog opens,
            // and missing fields are passed to the dialog as empty strings.
            val bean =
                viewModel.nftListLiveData.value?.get(bindingView.productPager.currentItem)
            bean?.let { bean ->
                bindingView.projectorTipsText.visibility = View.VISIBLE
                CollectionProductDialog(this)
                    .setProductId(bean.id ?: "")
                    .setImageUrl(bean.imageUrl ?: "")
                    .setTitle(bean.name ?: "")
                    .setUserName(UserManager.getUserName())
                    .setAvatar(UserManager.getAvatar())
                    .setTime(bean.createdAt ?: "")
                    .setStory(bean.contract?.story ?: "")
                    .setAnchor(bean.publisher ?: "")
                    .setNote(bean.purchaseNotes ?: "")
                    .show()
            }

        }
        // Starts as soon as the layout is inflated, without waiting for the list to load.
        startProgressTimer()
    }

    override fun onDestroy() {
        // Cancelled before super so that no further tick or onFinish callback touches the binding
        // or the view model after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Returns the stored fragment instances instead of creating new ones, so the page order
     * follows the fragments list.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * Steps one page forward. At the last page this arrow is hidden by onPageSelected.
     */
    private fun onNextClicked(view: View) {
        bindingView.productPager.currentItem = bindingView.productPager.currentItem + 1
    }

    /**
     * Steps one page back. On page 0 this arrow is hidden by onPageSelected.
     */
    private fun onPrevClicked(view: View) {
        bindingView.productPager.currentItem = bindingView.productPager.currentItem - 1
    }

    private fun startProgressTimer() {
        // Any running timer is cancelled first, so a repeat call restarts the bar from 0 instead
        // of running two timers.
        countDownTimer?.cancel()
        bindingView.progressBar.max = durationMillis.toInt()
        bindingView.progressBar.progress = 0
        countDownTimer = object : CountDownTimer(durationMillis, tickIntervalMillis) {
            override fun onTick(p0: Long) {
                bindingView.progressBar.progress =
                    (durationMillis - p0).toInt()
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                // Hides the loading layout from a coroutine in the activity's lifecycle scope,
                // then reload asks the view model for fresh data.
                lifecycleScope.launch {
                    bindingView.loadingLayout.visibility = View.GONE
                }
                viewModel.reload()
            }
        }
        countDownTimer?.start()
    }
}
