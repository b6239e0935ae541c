/*
 * Handles a tap on one spec option in a SKU list. The tapped option becomes the only selected one
 * in its adapter. Then the provider's selected list is rebuilt from every adapter's current
 * selection and the callback runs.
 */
package shop.sku

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sx.shop.mvvm.ui.dialog.sku.adapter.ProductSkuAdapter
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuChildBean
import shop.sku.provider.SkuProvider

class SkuChildClickListener(
    private val skuProvider: SkuProvider,
    private val currentAdapter: ProductSkuAdapter, private val callback: () -> Unit
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = currentAdapter.data[position] as SkuChildBean

        // Any status other than NORMAL does nothing, so tapping the already selected option keeps
        // it selected.
        if (item.status == SkuChildBean.Status.NORMAL) {
            currentAdapter.data.forEachIndexed { index, skuItem ->
                (skuItem as SkuChildBean).let { child ->
                    if (index == position) {
                        child.status = SkuChildBean.Status.SELECTED
                        currentAdapter.selectedItem = child
                    } else if (child.status == SkuChildBean.Status.SELECTED) {
                        // 将其他已选项恢复为正常
                        child.status = SkuChildBean.Status.NORMAL
                    }
                }
            }

            currentAdapter.notifyDataSetChanged()

            // Cleared and refilled in adapter order, so it holds at most one entry per adapter and
            // skips adapters with no selection.
            skuProvider.selectedSkuList().clear()
            skuProvider.skuAdapters().forEach { currentSelectSpecItem ->
                Log.d("TAG", "currentSelectChild=" + currentSelectSpecItem.selectedItem)
                currentSelectSpecItem.selectedItem?.let { skuProvider.selectedSkuList().add(it) }
            }
            callback()
        }
    }
}
