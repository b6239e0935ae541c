package listener

import com.sx.bridge.bean.ProductBean

/**
 * What a host of the shop's product list hears from it.
 */
interface ProductListListener {
    fun onItemClick(data: ProductBean) {}
    fun onFirstPageLoaded() {}
    fun onTotalChanged(total: Int) {}
}
