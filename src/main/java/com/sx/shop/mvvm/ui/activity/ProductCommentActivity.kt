/*
 * Shows the comment list for one product by adding a CommentListFragment to the container layout;
 * the product's prodId comes from the intent.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.shop.R
import com.sx.shop.databinding.ActivityFragmentContainerBinding
import com.sx.shop.mvvm.ui.fragment.CommentListFragment

@Route(path = "/shop/comment/product")
class ProductCommentActivity : BaseTitleBarActivity<ActivityFragmentContainerBinding>() {

    @Autowired(name = "prodId")
    @JvmField
    var prodId: String? = null

    /**
     * Built lazily on first access in onLayoutInflated, so it receives prodId as it stands at that
     * point.
     */
    private val commentFragment by lazy {
        CommentListFragment(2, prodId)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        setTitleText("商品评价")
        // Commits synchronously, and does not throw if the activity's state has already been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, commentFragment)
            .commitNowAllowingStateLoss()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_fragment_container
    }
}
