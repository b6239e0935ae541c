/*
 * Loads one refund's detail by refundSn into RefundDetailViewModel and redraws the status, info
 * and two buttons each time detailLiveData emits. Both button actions lead to a reload: right
 * after the cancel request, or on the next resume after the courier screen.
 */
package com.sx.shop.mvvm.ui.fragment

import android.view.View
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setThrottledClickListener
import com.sx.shop.R
import com.sx.shop.databinding.FragmentApplyRefundingLayoutBinding
import com.sx.shop.mvvm.viewmodel.RefundDetailViewModel
import refund.RefundType
import status.ReturnMoneyStatus

/**
 * One refund of the refund page: its state, what was asked for, the cancel of an application the shop has not handled,
 * and the return courier of an agreed return-and-refund (filled in, then changed until the shop has the goods).
 */
class ApplyRefundingFragment(private val refundSn: String) : BaseFragment<FragmentApplyRefundingLayoutBinding>() {

    private val detailModel by lazy { obtainFragmentViewModel(RefundDetailViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_apply_refunding_layout

    override fun initView() {
        binding.btnCancel.setThrottledClickListener {
            // The refund number goes to applyRefund in a map, and the detail is reloaded from its
            // callback so the redrawn state shows the result.
            detailModel.applyRefund(mapOf("refundSn" to refundSn)) { detailModel.loadRefundDetail(refundSn) }
        }
        binding.btnLogistics.setThrottledClickListener {
            // The flag passed is false once the courier was already entered (RETURNED) and true
            // while it still has to be filled in.
            val filled = detailModel.detailLiveData.value?.returnMoneySts == ReturnMoneyStatus.RETURNED.code
            RouteNavigator.getInstance().openOrderLogInfo(refundSn, !filled).navigate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the courier form: the refund's state has moved on.
        if (detailModel.detailLiveData.value != null) detailModel.loadRefundDetail(refundSn)
    }

    override fun initData() {
        detailModel.detailLiveData.observe(this) { bean ->
            binding.refundStatusView.updateRefundStatus(bean.returnMoneySts, bean.updateTime ?: bean.applyTime, bean.rejectMessage)
            binding.refundInfoView.setRefundDetail(bean)
            // Cancel is offered only while the application is in APPLIED.
            binding.btnCancel.visibility = if (bean.returnMoneySts == ReturnMoneyStatus.APPLIED.code) View.VISIBLE else View.GONE
            val returning = bean.returnMoneySts == ReturnMoneyStatus.AGREED.code || bean.returnMoneySts == ReturnMoneyStatus.RETURNED.code
            // The courier button needs both a full return-and-refund and an AGREED or RETURNED
            // state; its label switches to the edit text once RETURNED.
            binding.btnLogistics.visibility = if (bean.applyType == RefundType.REFUND_ALL.type && returning) View.VISIBLE else View.GONE
            binding.btnLogistics.text = if (bean.returnMoneySts == ReturnMoneyStatus.RETURNED.code) "修改物流信息" else "填写物流信息"
        }
        // The first load; onResume skips reloading until this one has delivered a value.
        detailModel.loadRefundDetail(refundSn)
    }
}
