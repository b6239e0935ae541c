/*
 * Builds a dialog holding a vertical list of shortcut entries; setEntries fills the list, and a
 * tap routes to the entry's page through RouteNavigator or AccountHelper and then dismisses. The
 * binding and adapter are created with the builder, so the content exists before setEntries is
 * called.
 */
package com.sx.shop.mvvm.ui.dialog.fastentry

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountHelper
import app.shop.type.MemberType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.core.base.BaseDialog
import com.sx.shop.R
import com.sx.shop.databinding.DialogFastEntryBinding

/**
 * 快捷入口弹窗：点击一项打开它的页面并关闭弹窗
 */
class FastEntryDialog(context: Context) : BaseDialog.BaseDialogBuilder<FastEntryDialog>(context) {

    private val binding = DialogFastEntryBinding.inflate(LayoutInflater.from(context))

    private val adapter = object : BaseQuickAdapter<FastEntryType, BaseViewHolder>(R.layout.item_fast_entry) {
        override fun convert(holder: BaseViewHolder, item: FastEntryType) {
            holder.setImageResource(R.id.iv_icon, item.icon)
            holder.setText(R.id.tv_name, item.title)
        }
    }

    init {
        setContentView(binding.root)
        // TOP or END anchors the dialog to the window's top-end corner.
        setGravity(Gravity.TOP or Gravity.END)
        binding.rvEntry.layoutManager = LinearLayoutManager(context)
        binding.rvEntry.adapter = adapter
        // position indexes the adapter's current data, which is what setEntries last set.
        adapter.setOnItemClickListener { _, _, position ->
            open(adapter.data[position])
            dismiss()
        }
    }

    fun setEntries(entries: Array<FastEntryType>): FastEntryDialog {
        // setList replaces the previous entries instead of appending, e.g. two calls with three
        // and then two entries leave two.
        adapter.setList(entries.toList())
        return this
    }

    private fun open(entry: FastEntryType) {
        val routes = RouteNavigator.getInstance()
        // The when is used as an expression over every enum value, so a new FastEntryType will not
        // compile until it gets a route here.
        when (entry) {
            FastEntryType.HOME -> routes.gotoMain(0)
            FastEntryType.SEARCH -> routes.openSearch(MemberType.NORMAL)
            FastEntryType.MESSAGE -> routes.openMessageMain()
            FastEntryType.SHOP_CAR -> routes.openShopCar()
            FastEntryType.COLLECT -> routes.openMyCollect()
            FastEntryType.FEEDBACK -> AccountHelper.instance.feedbackPage()
            FastEntryType.FOOD_POINT -> routes.openBrowseRecord()
        }.navigate()
    }
}
