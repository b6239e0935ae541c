/*
 * Shows place results as rows of title and address; a null entry is allowed but sets nothing, so
 * its recycled row keeps whatever it last showed.
 */
package com.sx.setting.mvvm.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.utils.toLogString
import com.sx.setting.R
import u1.PoiItem

class LocationPoiAdapter :
    BaseQuickAdapter<PoiItem?, BaseViewHolder>(R.layout.item_location_poi) {
    override fun convert(holder: BaseViewHolder, item: PoiItem?) {
        item?.let {
            Log.d("TAG", toLogString(it))
            holder.setText(R.id.tv_name, it.title)
            // The three parts are joined with no separator.
            holder.setText(R.id.tv_address, it.provinceName + it.cityName + it.snippet)
        }
    }
}
