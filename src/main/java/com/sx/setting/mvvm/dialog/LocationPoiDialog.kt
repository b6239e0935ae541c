package com.sx.setting.mvvm.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.core.base.PopupDialog
import com.sx.setting.R
import com.sx.setting.mvvm.adapter.LocationPoiAdapter
import u1.PoiItem

class LocationPoiDialog(context: Context) :
    PopupDialog.PopupBuilder<LocationPoiDialog>(context) {
    /**
     * The lookup is deferred until first use, which in init comes after the layout resource is
     * set.
     */
    private val poiRecyclerLazy = lazy { findViewById<RecyclerView>(R.id.rv_poi) }
    private val poiAdapter = LocationPoiAdapter()

    private var listener: ((PoiItem?) -> Unit)? = null

    init {
        this.setLayoutRes(R.layout.popup_location_address)
        getRecyclerView()?.apply {
            adapter = poiAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Tapping a row passes its PoiItem, which may be null, to the listener and then closes the
        // popup. With no listener set, a tap only closes it.
        poiAdapter.setOnItemClickListener { _, _, position ->
            val data = poiAdapter.data[position]
            listener?.invoke(data)
            dismiss()
        }
    }

    private fun getRecyclerView() = poiRecyclerLazy.value

    fun setPoiList(data: List<PoiItem>) {
        poiAdapter.setList(data)
    }

    fun setListener(listener: (PoiItem?) -> Unit): LocationPoiDialog {
        this.listener = listener
        return this
    }
}
