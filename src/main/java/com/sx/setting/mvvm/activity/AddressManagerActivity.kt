/*
 * Shows the user's addresses in a pull-to-refresh list, loading them through AddressViewModel and
 * refetching on pull or when an "address_refresh_list" event carries true. Tapping a row's edit
 * action opens the edit screen through AccountHelper with mode 2, and the add button opens it with
 * mode 1. When selectMode is set from the "isSelect" extra, tapping a row instead posts that
 * address on "refresh_confirm_order_address" and closes the screen.
 */
package com.sx.setting.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.core.base.SxBaseActivity
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.router.provider.ISettingService
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.ActivityAddressManagerBinding
import com.sx.setting.mvvm.adapter.AddressManagerAdapter
import com.sx.setting.mvvm.vm.AddressViewModel
import account.AccountHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

@Route(path = "/setting/addressManager")
class AddressManagerActivity:SxBaseActivity<ActivityAddressManagerBinding>() {
    private val viewModel by lazy { getViewModel(AddressViewModel::class.java) }
    private val adapter by lazy {
        // selectMode is read when the row is tapped, not when the adapter is built, so the
        // injected value is the one used.
        AddressManagerAdapter { _, item  ->
            AccountHelper.toAddressEdit(2, item, selectMode, false).start()
        }
    }

    private lateinit var emptyView: View

    @Autowired(name = "isSelect")
    @JvmField
    var selectMode = false

    override fun observeData() {
        super.observeData()

        // The fetch may start before the observer attaches, but LiveData hands its latest value to
        // a new observer, so an early result is not lost.
        viewModel.fetchAddressList()
        viewModel.addressListLiveData.observe(this) { list ->
            if (list.isEmpty() && (adapter.emptyLayout == null || adapter.emptyLayout?.childCount == 0)){
                adapter.setEmptyView(emptyView)
            }
            adapter.setList(list)
            bindingView.refreshLayout.isRefreshing = false
        }
        LiveEventBus.get<Any>("address_refresh_list").observe(this){ needRefresh->
            if (needRefresh == true){
                viewModel.fetchAddressList()
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleLayout.titleBar.setPadding(0,ScreenUtils.getStatusBarHeight(this),0,0)
        // This fills selectMode from the route extras, and the click handlers below read it.
        ARouter.getInstance().inject(this)
        bindingView.titleLayout.titleTv.text = "我的地址"
        bindingView.titleLayout.backIv.setOnThrottledClick {
            finish()
        }
        bindingView.addressList.adapter = adapter
        bindingView.addressList.layoutManager = LinearLayoutManager(bindingView.addressList.context)
        bindingView.addAddressTv.setOnThrottledClick {
            // The last argument is true only when adapter.data is empty.
            AccountHelper.toAddressEdit(1, null, selectMode, adapter.data.size == 0).start()
        }

        // The cast throws if the router hands back another type.
        val settingService = AccountHelper.router().settingService().get() as ISettingService
        emptyView = settingService.createSettingsView(this)

        bindingView.refreshLayout.setOnRefreshListener {
            viewModel.fetchAddressList()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (selectMode){
                LiveEventBus.get<Any>("refresh_confirm_order_address").post(item)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_manager)
    }
}
