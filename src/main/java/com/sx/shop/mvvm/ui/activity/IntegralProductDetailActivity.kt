/*
 * Shows one score product and lets the user exchange it: prodId goes into the view model, which
 * loads the detail and publishes it to showProduct. The buy button reads the last published
 * product, asks the view model to confirm the order, and only from that callback routes to the
 * confirm-order page as an integral purchase, passing the same 1, shop and selected sku.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.databinding.ActivityIntegralProductDetailBinding
import com.sx.shop.mvvm.ui.adapter.BannerImageAdapter
import com.sx.shop.mvvm.viewmodel.IntegralProductDetailViewModel
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.PageCode

/**
 * 积分商品详情
 */
@Route(path = "/shop/integralProductDetail")
class IntegralProductDetailActivity : BaseTitleBarActivity<ActivityIntegralProductDetailBinding>() {

    @JvmField
    @Autowired(name = "prodId")
    var prodId: String = ""

    private val viewModel by lazy { getViewModel(IntegralProductDetailViewModel::class.java) }

    override fun getLayoutResId(): Int = R.layout.activity_integral_product_detail

    override fun getPageId(): String = PageCode.INTEGRAL_MALL_DETAIL.value

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("商品详情")
        contentBinding.banner.setAdapter(BannerImageAdapter())
        viewModel.productId = prodId
        viewModel.productLiveData.observe(this) { showProduct(it) }
        // 立即兑换：预下单成功后去确认订单
        contentBinding.btnBuy.setOnThrottledClick { exchange() }
        // The callback disables the buy button; when it is called is up to the view model.
        viewModel.loadProductDetail { contentBinding.btnBuy.isEnabled = false }
    }

    private fun showProduct(product: ProductBean?) {
        contentBinding.tvProductName.text = product?.prodName
        // A missing product or price shows 0, e.g. "0金币".
        contentBinding.tvProductPrice.text = "${product?.scorePrice ?: 0}金币"
        // images is used when non-empty, otherwise pic; the comma list is split and empty pieces
        // dropped, so "a.jpg,,b.jpg" gives two banner pages and no images at all gives an empty
        // banner.
        val images = (product?.images?.takeIf { it.isNotEmpty() } ?: product?.pic ?: "").split(",").filter { it.isNotEmpty() }
        contentBinding.banner.refreshData(images)
        // With a null base URL, relative links in the content have no page to resolve against.
        contentBinding.contentWebview.loadDataWithBaseURL(null, product?.content ?: "", "text/html", "utf-8", null)
    }

    private fun exchange() {
        // A tap does nothing until a product has been published.
        val product = viewModel.productLiveData.value ?: return
        // A missing shopId is sent as an empty string.
        val shopId = product.shopId ?: ""
        viewModel.confirmOrder(1, shopId, viewModel.selectedSkuId) {
            val args = OrderArgsBuilder().withProduct(1, prodId, shopId, viewModel.selectedSkuId)
            RouteNavigator.getInstance().gotoConfirmOrder(
                GoodsType.INTEGRAL.type, BuyEntrance.INTEGRAL_MALL, args.getArgs(), false
            ).navigation()
        }
    }
}
