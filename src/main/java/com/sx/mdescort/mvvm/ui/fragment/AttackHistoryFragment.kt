/*
 * Shows the current user's attack history in a vertical list and keeps a local revenge coupon
 * count. The count decides whether tapping an entry opens the hijack route or an exchange dialog.
 * initData loads the history once, then reloads it on every refresh event. It also adds to the
 * count when a material-add event for the coupon type arrives, and each successful load overwrites
 * the count.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.AttackHistoryInfo
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.databinding.FragmentAttackHistoryBinding
import com.sx.mdescort.mvvm.ui.adapter.AttackHistoryAdapter
import com.sx.mdescort.mvvm.ui.dialog.EscortExchangeDialog

import com.jeremyliao.liveeventbus.LiveEventBus

import escort.EscortMaterial

import app.prefs.UserManager

class AttackHistoryFragment : BaseFragment<FragmentAttackHistoryBinding>() {
    /**
     * Starts at 0, so a tap before the first load succeeds shows the exchange dialog.
     */
    private var revengeCouponCount = 0

    private val repository by lazy { EscortApi2() }
    private val adapter by lazy {
        // Without revenge coupons the user is asked to exchange some first
        AttackHistoryAdapter(true) {
            if (revengeCouponCount == 0) {
                EscortExchangeDialog(
                    requireContext(),
                    EscortMaterial.REVENGE_COUPON,
                    "报复券数量不足,请先兑换报复券"
                ).show()
            } else {
                // Whatever value the adapter passes to this callback is forwarded unchanged to the
                // hijack route.
                RouteNavigator.getInstance().openEscortHijack(it).navigate()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_attack_history

    override fun initData() {
        super.initData()

        loadHistory()

        // Both subscriptions use the fragment as lifecycle owner, so they stop with it.
        LiveEventBus.get<MaterialData>("escort_material_add")
            .observe(this) {
                onMaterialAdded(it)
            }

        LiveEventBus.get<Boolean>("escort_material_refresh")
            .observe(this) {
                onMaterialRefreshed(it)
            }
    }

    override fun initView() {
        binding.attackHistoryRv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@AttackHistoryFragment.adapter
        }
    }

    private fun loadHistory() {
        RequestLauncher.launchRequest({
            repository.getAttackHistory(UserManager.getUserId())
        }) {
            setOnSuccess {
                // A null response and a null or empty list both show the empty view, while setList
                // below still runs with that value.
                if (it?.attackedItems.isNullOrEmpty()) {
                    showEmptyView()
                }

                adapter.setList(it?.attackedItems)

                // A missing count becomes 0, so the label ends in x0.
                revengeCouponCount = it?.revengeCouponCount ?: 0
                binding.nameTv.text = "${"报复券"}x$revengeCouponCount"
            }
        }
    }

    private fun onMaterialAdded(data: MaterialData) {
        if (data.type == EscortMaterial.REVENGE_COUPON.mValue) {
            // A null event count adds nothing; holding 2 coupons and receiving 3 gives 5.
            revengeCouponCount += data.count ?: 0
            binding.nameTv.text = "${"报复券"}x$revengeCouponCount"
        }
    }

    private fun onMaterialRefreshed(success: Boolean?) {
        // The Boolean payload is ignored, so any refresh event reloads everything.
        loadHistory()
    }

    private fun showEmptyView() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_escort_empty, null
        )

        val emptyTv = view.findViewById<TextView>(R.id.empty_tv)
        emptyTv.text = "暂无被攻击历史"

        adapter.setEmptyView(view)
    }
}
