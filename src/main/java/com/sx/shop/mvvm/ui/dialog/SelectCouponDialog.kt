/*
 * Presents a bottom dialog with two tabs of coupon list fragments, usable and unusable, built from
 * the arguments that Factory.newInstance packs. onViewCreated reads those arguments, gets both
 * fragments through RouteNavigator and serves them to a ViewPager2 in the order of fragments. The
 * usable-coupon fragment reports each selection change through its CouponListListener, which
 * refills selectedCoupons, recomputes isAllSelected against the recommended ids and redraws the
 * header. Page changes re-apply the same visibility rule. Confirm hands selectedCoupons to the
 * listener from setResultListener, so that listener must be set before the user confirms.
 */
package com.sx.shop.mvvm.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import listener.CouponListListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.getCouponListFragment
import com.sx.core.R
import com.sx.core.base.BaseModuleFragment
import com.sx.core.base.FragmentAction
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.shop.databinding.DialogSelectCouponBinding
import action.ActionType
import b6.CouponArgKey
import bundle.BundleBuilder
import app.shop.type.VoucherType
import model.TabItem

class SelectCouponDialog : DialogFragment() {
    // View Binding
    private lateinit var mBinding: DialogSelectCouponBinding

    // Fragments
    private lateinit var mCouponFragment: BaseModuleFragment<CouponListListener, *>
    /**
     * The recommend click handler is registered before mCouponFragment is assigned; this works
     * because a click can only run after onViewCreated has returned.
     */
    private lateinit var mCouponNotFragment: BaseModuleFragment<CouponListListener, *>

    // Callback
    private var resultListener: ((List<CouponInfo>) -> Unit)? = null

    // State
    private var currentPage = 0
    /**
     * Index 0 holds the usable-coupon fragment and index 1 the unusable one; PagerAdapter and the
     * tab titles both depend on this order.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val selectedCoupons: MutableList<CouponInfo> = mutableListOf()
    /**
     * Starts true so the recommend button stays hidden until the first selection callback reports
     * otherwise.
     */
    private var isAllSelected = true // 是否全选推荐优惠

    // 设置选择结果回调
    fun setResultListener(listener: (List<CouponInfo>) -> Unit) {
        // Only one listener is kept and a later call replaces it; without one, confirm only
        // dismisses.
        this.resultListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 绑定视图
        mBinding = DialogSelectCouponBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置窗口布局
        configureWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 从参数中获取数据
        val dialogTitle = arguments?.getString("dialogTitle") ?: ""
        // These are the recommended coupon ids. When they are null, isAllSelected can never become
        // true, so the recommend button shows on the first tab after any selection change.
        val couponIds = arguments?.getIntegerArrayList("key_id")

        mBinding.apply {
            // 设置标题
            titleText.text = dialogTitle

            // 设置关闭按钮点击事件
            closeImage.setOnClickListener { onCancelClick(it) }

            // 设置推荐优惠文本点击事件
            recommendCouponTv.setOnThrottledClick {
                // Sends the USE_RECOMMEND action to the usable-coupon fragment through initModule.
                mCouponFragment.initModule(FragmentAction(ActionType.USE_RECOMMEND.action))
            }
        }

        // 从参数中解析优惠券数据
        val selectedCouponList = arguments?.getParcelableArrayList<CouponInfo>(CouponArgKey.SELECTED_LIST.key)
        val availableCoupons = arguments?.getParcelableArrayList<CouponInfo>(CouponArgKey.CARD_LIST.key)
        val unavailableCoupons = arguments?.getParcelableArrayList<CouponInfo>("key_data")
        // getDouble already yields 0.0 for a missing key, so the elvis only covers missing
        // arguments.
        val totalAmount = arguments?.getDouble(CouponArgKey.TOTAL_MONEY.key) ?: 0.0

        // 创建选项卡
        val tabItems = mutableListOf(
            TabItem().apply {
                title = "可用优惠券(${availableCoupons?.size})"
            },
            TabItem().apply {
                title = "不可用优惠券(${unavailableCoupons?.size})"
            }
        )

        // 创建可用优惠券Fragment
        val availableCouponParams = BundleBuilder()
            .isCouponList(false)
            .build()

        val availableCouponArgs = Bundle().apply {
            // This cast and the one for the unusable list need both lists present as ArrayList
            // instances, as newInstance stores them.
            putParcelableArrayList(CouponArgKey.CARD_LIST.key, availableCoupons as ArrayList<out Parcelable>)
            selectedCouponList?.let { putParcelableArrayList(CouponArgKey.SELECTED_LIST.key, it) }
            putDouble(CouponArgKey.TOTAL_MONEY.key, totalAmount)
            putIntegerArrayList("key_id", couponIds)
        }

        // Type ORDER selects the usable list. The built fragment is cast so that setCallback and
        // initModule can be called on it.
        mCouponFragment = RouteNavigator.service
            .getCouponListFragment(VoucherType.ORDER.type, availableCouponArgs, availableCouponParams)
            .build().fragment as BaseModuleFragment<CouponListListener, *>

        // 设置优惠券变化监听器
        mCouponFragment.setCallback(object : CouponListListener() {
            // Take recommended ids [11, 12] as an example. Selecting coupons 11 and 12 gives 2
            // matches and equal sizes, so isAllSelected becomes true, the button hides and the
            // title shows the recommended text with 2. Selecting only 11 gives size 1, not 2, so
            // the title counts 1 coupon and the button shows if page 0 is current. couponUserId is
            // converted to Int before it is compared with the integer id list, and a coupon with
            // no id never counts as a match.
            override fun onCouponsChanged(selected: List<CouponInfo>) {
                super.onCouponsChanged(selected)

                // 更新已选优惠券列表
                selectedCoupons.clear()
                selectedCoupons.addAll(selected)

                // 计算匹配的推荐优惠券数量
                val matchedRecommendCount = selected.count { coupon ->
                    couponIds?.contains(coupon.couponUserId?.toInt()) ?: false
                }

                // 判断是否全选了推荐优惠券
                isAllSelected = couponIds != null &&
                        selected.size == couponIds.size &&
                        matchedRecommendCount == selected.size

                // 更新UI
                mBinding.apply {
                    // 更新推荐按钮可见性
                    val shouldShowRecommendButton = !isAllSelected && currentPage == 0
                    // The button appears only on the usable tab and only while the selection
                    // differs from the recommended set.
                    recommendCouponTv.isVisible = shouldShowRecommendButton

                    // 更新标题文本
                    selectCouponTitle.text = when {
                        // 全选了推荐优惠券
                        couponIds != null && selected.size == couponIds.size && matchedRecommendCount == selected.size -> {
                            "已选中推荐优惠，使用优惠券${matchedRecommendCount} 张"
                        }
                        // 没有选择优惠券
                        selected.isEmpty() -> {
                            "请选择优惠券"
                        }
                        // 正常选择
                        else -> {
                            "您已选中${selected.size}张优惠券"
                        }
                    }
                }
            }
        })

        // 创建不可用优惠券Fragment
        val unavailableCouponArgs = Bundle().apply {
            // The unusable fragment gets only its list, with no selection, amount or recommended
            // ids.
            putParcelableArrayList(CouponArgKey.CARD_LIST.key, unavailableCoupons as ArrayList<out Parcelable>)
        }

        val unavailableCouponParams = BundleBuilder()
            .isCouponList(false)
            .setEmptyText("您的所有优惠券均可在此订单正常使用")
            .build()

        // No callback is registered on this fragment here, so only the usable fragment updates
        // selectedCoupons.
        mCouponNotFragment = RouteNavigator.service
            .getCouponListFragment(VoucherType.ORDER_DISABLE.type, unavailableCouponArgs, unavailableCouponParams)
            .build().fragment as BaseModuleFragment<CouponListListener, *>

        // 添加Fragments到列表
        fragments.add(mCouponFragment)
        fragments.add(mCouponNotFragment)

        // 设置ViewPager适配器
        mBinding.couponViewPager.adapter = PagerAdapter(this)

        // 连接TabLayout和ViewPager
        TabLayoutMediator(mBinding.tabLayout, mBinding.couponViewPager, true, true) { tab, position ->
            bindTabTitle(tabItems, tab, position)
        }.attach()

        // 设置确认按钮点击事件
        mBinding.confirmButton.setOnClickListener { onConfirmClick(it) }

        // 监听ViewPager页面变化
        mBinding.couponViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // currentPage feeds the recommend-button rule in the selection callback as well as
                // the line below.
                currentPage = position

                // 更新UI显示
                mBinding.apply {
                    selectCouponTitle.isVisible = position == 0
                    recommendCouponTv.isVisible = !isAllSelected && currentPage == 0
                }
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.BaseDialogTheme
    }

    // 配置窗口布局
    private fun configureWindowLayout() {
        // This runs from onStart, when the dialog and its window exist. The attributes are edited
        // and then assigned back so the window applies them. For example, a 1080×2400 screen gives
        // a full-width window 1800 px tall, anchored at the bottom.
        dialog!!.window?.apply {
            val attrs = attributes
            attrs.gravity = Gravity.BOTTOM
            attrs.width = ScreenUtils.getScreenWidth(this@SelectCouponDialog.context)
            attrs.height = (ScreenUtils.getScreenHeight(this@SelectCouponDialog.context) * 0.75).toInt()
            setWindowAnimations(R.style.BottomAnimStyle)
            attributes = attrs
        }
    }

    // 取消按钮点击事件
    private fun onCancelClick(view: View) {
        dismiss()
    }

    // 确认按钮点击事件
    private fun onConfirmClick(view: View) {
        // The dialog's own list is passed, not a copy.
        resultListener?.invoke(selectedCoupons)
        dismiss()
    }

    // ViewPager适配器
    inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * This is two after one run of onViewCreated.
         */
        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the prebuilt instances instead of creating new fragments.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    // 绑定选项卡标题
    private fun bindTabTitle(tabItems: List<TabItem>, tab: TabLayout.Tab, position: Int) {
        // position indexes tabItems, which follows the same order as fragments.
        tab.text = tabItems[position].title
    }

    // 工厂方法
    companion object Factory {
        /**
         * Both coupon lists are cast to ArrayList, so callers must pass ArrayList instances.
         * recommendedCouponIds and selectedCouponsList may be null; a null selection list is left
         * out of the bundle.
         */
        fun newInstance(
            title: String,
            mergeCouponsList: List<CouponInfo>,
            notMergeCouponsList: List<CouponInfo>,
            totalAmount: Double,
            recommendedCouponIds: ArrayList<Int>?,
            selectedCouponsList: List<CouponInfo>?
        ): SelectCouponDialog {
            val dialog = SelectCouponDialog()
            val args = Bundle()
            args.putParcelableArrayList(CouponArgKey.CARD_LIST.key, mergeCouponsList as ArrayList<out Parcelable>)
            args.putParcelableArrayList("key_data", notMergeCouponsList as ArrayList<out Parcelable>)
            selectedCouponsList?.let { args.putParcelableArrayList(CouponArgKey.SELECTED_LIST.key, it as ArrayList<out Parcelable>) }
            args.putIntegerArrayList("key_id", recommendedCouponIds)
            args.putDouble(CouponArgKey.TOTAL_MONEY.key, totalAmount)
            args.putString("dialogTitle", title)
            dialog.arguments = args
            return dialog
        }
    }
}
