/*
 * Shows the goods of one order for commenting by placing a CommentListFragment in comment_view.
 * The orderNumber route parameter is passed to the fragment as shopId.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.shop.R
import com.sx.shop.databinding.ActivitySingleOrderCommentBinding
import com.sx.shop.mvvm.ui.fragment.CommentListFragment
import kotlin.jvm.JvmField

// 订单商品列表
@Route(path = "/shop/comment/singleOrder")
class SingleOrderCommentActivity : BaseTitleBarActivity<ActivitySingleOrderCommentBinding>() {

    @JvmField
    @Autowired(name = "orderNumber")
    var orderNumber: String = ""

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("商品列表")
        // The fragment is added, not replaced, so each call of onLayoutInflated adds another
        // instance to the container.
        supportFragmentManager.beginTransaction().add(
            R.id.comment_view, CommentListFragment(0, shopId = orderNumber)
        ).commit()
    }

    override fun getLayoutResId() = R.layout.activity_single_order_comment
}
