package shop.sku.provider

import com.sx.bridge.bean.SkuBean
import com.sx.shop.mvvm.ui.dialog.sku.adapter.ProductSkuAdapter
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuChildBean
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuInfoBean
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuParentBean
import enums.YesNo

/**
 * The SKU matrix of the spec dialog: the spec rows (parents) and their values (children) read
 * from each SKU's properties ("颜色:红色;尺码:XL"), one adapter per row, the chosen value of each
 * row, and the SKU that the chosen values make up.
 */
class SkuProvider {
    private val parents = mutableListOf<SkuParentBean>()
    private val adapters = mutableListOf<ProductSkuAdapter>()
    private val selected = mutableListOf<SkuChildBean>()
    private val infos = mutableListOf<SkuInfoBean>()
    private val values = mutableMapOf<SkuInfoBean, Set<String>>()
    private var secKillStarted = false
    private var preselectIndex = -1
    private var preselectSkuId: Int? = null

    /** Whether a running seckill's price applies: then a seckill SKU is sold at its seckill price. */
    fun setMultiSelect(enable: Boolean) {
        secKillStarted = enable
    }

    /** The SKU (by id) whose values start chosen, as the cart's current one. */
    fun setMaxSelect(skuId: Int) {
        preselectSkuId = skuId
    }

    /** The SKU (by position) whose values start chosen. */
    fun setDefaultIndex(index: Int) {
        preselectIndex = index
    }

    fun setSkus(list: List<SkuBean>) {
        parents.clear()
        infos.clear()
        values.clear()
        selected.clear()
        list.forEach { sku ->
            val pairs = (sku.properties ?: "").split(";").filter { it.contains(":") }
                .map { it.substringBefore(":") to it.substringAfter(":") }
            pairs.forEach { (name, value) ->
                val parent = parents.find { it.name == name } ?: SkuParentBean(name).also { parents.add(it) }
                if (parent.child.none { it.name == value }) parent.child.add(SkuChildBean(value, name))
            }
            val price = if (secKillStarted && sku.isSecKill == true) sku.secKillPrice else sku.price
            val info = SkuInfoBean(
                sku.oriPrice ?: 0.0, sku.pic, price ?: 0.0, sku.skuScore ?: 0, sku.skuId, sku.stocks ?: 0,
                sku.purchaseLimitsStatus == YesNo.YES.status, sku.purchaseLimitsNum ?: 0, sku.skuName
            )
            infos.add(info)
            values[info] = pairs.map { "${it.first}:${it.second}" }.toSet()
        }
        val start = infos.find { preselectSkuId != null && it.skuId == preselectSkuId } ?: infos.getOrNull(preselectIndex)
        start?.let { info ->
            parents.forEach { parent ->
                parent.child.find { "${it.parent}:${it.name}" in values[info].orEmpty() }?.let {
                    it.status = SkuChildBean.Status.SELECTED
                    selected.add(it)
                }
            }
        }
    }

    fun getParents(): List<SkuParentBean> = parents

    fun getSkuInfos(): List<SkuInfoBean> = infos

    fun getAdapters(): MutableList<ProductSkuAdapter> = adapters

    fun skuAdapters(): MutableList<ProductSkuAdapter> = adapters

    fun selectedSkuList(): MutableList<SkuChildBean> = selected

    fun isAdapterMatch(data: List<SkuChildBean>, child: List<SkuChildBean>): Boolean = data == child

    /** The SKU of the chosen values, once every row has one; a product without specs has its only SKU. */
    fun getSelectedSku(): SkuInfoBean? {
        if (parents.isEmpty()) return infos.singleOrNull()
        if (selected.size < parents.size) return null
        val chosen = selected.map { "${it.parent}:${it.name}" }.toSet()
        return infos.find { values[it] == chosen }
    }

    /** Chooses the value at [index] of [adapter]'s row, as a tap on it does, then calls [callback]. */
    fun selectChild(adapter: ProductSkuAdapter?, index: Int, callback: () -> Unit) {
        adapter ?: return
        adapter.data.forEachIndexed { i, child ->
            if (i == index) {
                child.status = SkuChildBean.Status.SELECTED
                adapter.selectedItem = child
            } else if (child.status == SkuChildBean.Status.SELECTED) {
                child.status = SkuChildBean.Status.NORMAL
            }
        }
        adapter.notifyDataSetChanged()
        selected.clear()
        adapters.forEach { a -> a.selectedItem?.let { selected.add(it) } }
        callback()
    }
}
