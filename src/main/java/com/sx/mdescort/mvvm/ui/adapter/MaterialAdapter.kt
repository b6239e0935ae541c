/*
 * Shows each material's count, name and icon. The name and icon are resolved by matching the
 * item's type string against EscortMaterial values. A null type hides all three views.
 */
package com.sx.mdescort.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mdescort.R
import com.sx.mdescort.bean.MaterialData
import escort.EscortMaterial

/**
 * 材料列表适配器
 */
class MaterialAdapter : BaseQuickAdapter<MaterialData, BaseViewHolder>(R.layout.item_material) {
    override fun convert(holder: BaseViewHolder, item: MaterialData) {
        // An unknown non-null type gives null, so the name is null and the icon resource is 0
        // while the count still shows.
        val materialType = findMaterialByType(item.type) // 材料类型
        holder
            .setText(R.id.material_count_tv, item.count.toString()) // 数量
            .setText(R.id.material_tv, materialType?.materialName) // 材料的名称
            .setImageResource(R.id.material_iv, materialType?.resourcesId ?: 0) // 图标
            .setGone(R.id.material_count_tv, item.type == null)
            .setGone(R.id.material_tv, item.type == null)
            .setGone(R.id.material_iv, item.type == null)
    }

    /**
     * 根据类型获取材料的对象
     */
    private fun findMaterialByType(type: String?): EscortMaterial? {
        // Scans every enum value in order and returns the first whose mValue equals type.
        return EscortMaterial.values().find { type == it.mValue }
    }
}
