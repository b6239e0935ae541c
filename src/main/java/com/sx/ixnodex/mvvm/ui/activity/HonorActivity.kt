/*
 * Shows an honor screen with a level header, per-class counts, an explanation text and a list of
 * rights whose items open a detail page. initData starts loadHonor and observes the view model's
 * honor LiveData. Each value goes to onHonorLoaded, which fills the rights adapter, the header and
 * the explanation. An item tap sends the tapped position together with the rights list taken from
 * the LiveData's current value, not from the adapter.
 */
package com.sx.ixnodex.mvvm.ui.activity

import keyboard.KeyboardAware
import keyboard.KeyboardUtils
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setVisibility
import com.blankj.utilcode.util.SpanUtils
import com.sx.ixnodex.R
import com.sx.bridge.bean.EquityData
import com.sx.ixnodex.bean.HonorBean
import com.sx.ixnodex.databinding.ActivityHonorBinding
import com.sx.ixnodex.mvvm.ui.adapter.HonorEquityAdapter
import com.sx.ixnodex.mvvm.viewmodel.HonorViewModel

@Route(path = "/collection/honor")
class HonorActivity : BaseActivity<ActivityHonorBinding>(), KeyboardAware {

    private val viewModel by lazy {
        getViewModel(HonorViewModel::class.java) as HonorViewModel
    }

    private val adapter by lazy {
        // Built with 0 and the item layout. onLayoutInflated attaches this same instance to
        // equityList.
        HonorEquityAdapter(0, R.layout.item_honor_equity)
    }

    private fun onHonorLoaded(bean: HonorBean) {
        adapter.setList(bean.rights)
        updateHeader(bean)
        bindingView.explainText.text = bean.levelDesc
    }

    private fun onRightsClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        RouteNavigator.getInstance().openHonorEquityDetail(position = position, data = viewModel.getHonorLiveData().value?.rights as ArrayList<EquityData>?).navigate()
    }

    private fun updateHeader(bean: HonorBean?) {
        // Hides the rights section when rights is null or empty, and shows it otherwise.
        bindingView.equityView.setVisibility(if (bean?.rights.isNullOrEmpty()) View.GONE else View.VISIBLE)
        // The font size applies only to the last appended part, the level number. A level of 3
        // reads "Lv 3" with an enlarged "3", and a missing bean or level shows 0.
        SpanUtils.with(bindingView.levelValueText)
            .append("Lv ")
            .append((bean?.dcCollectHouseLevel ?: 0).toString())
            .setFontSize(48, true)
            .create()

        // Needs at least two entries: the first fills the A-class pair of views and the second the
        // S-class pair. With fewer entries, those four views keep whatever text they had before.
        if ((bean?.levelAndCounts?.size ?: 0) >= 2) {
            bindingView.aClassText.text = bean?.levelAndCounts?.get(0)?.name
            bindingView.aClassNumText.text = bean?.levelAndCounts?.get(0)?.count.toString()
            bindingView.sClassText.text = bean?.levelAndCounts?.get(1)?.name
            bindingView.sClassNumText.text = bean?.levelAndCounts?.get(1)?.count.toString()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadHonor()
        viewModel.getHonorLiveData().observe(this, Observer(::onHonorLoaded))
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.backIv.setOnThrottledClick { finish() }

        bindingView.equityList.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            onRightsClick(adapter, view, position)
        }
    }

    override fun applyStatusBarMode() {
        setStatusBarLight(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_honor)
        bindingView.backIv.setVisibility()
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hide(this, v)
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.show(this, v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggle(this, v)
    }
}
