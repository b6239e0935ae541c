package com.sx.shop.mvvm.ui.fragment

import android.view.View
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setThrottledClickListener
import com.sx.shop.R
import com.sx.shop.databinding.FragmentApplyRefundingLayoutBinding
import com.sx.shop.mvvm.viewmodel.RefundDetailViewModel
import status.ReturnMoneyStatus

/** One refund of the refund page: its state, what was asked for, and the cancel of an application the shop has not handled. */
class ApplyRefundingFragment(private val refundSn: String) : BaseFragment<FragmentApplyRefundingLayoutBinding>() {

    private val detailModel by lazy { obtainFragmentViewModel(RefundDetailViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_apply_refunding_layout

    override fun initView() {
        binding.btnCancel.setThrottledClickListener {
            detailModel.applyRefund(mapOf("refundSn" to refundSn)) { detailModel.loadRefundDetail(refundSn) }
        }
    }

    override fun initData() {
        detailModel.detailLiveData.observe(this) { bean ->
            binding.refundStatusView.updateRefundStatus(bean.returnMoneySts, bean.updateTime ?: bean.applyTime, bean.rejectMessage)
            binding.refundInfoView.setRefundDetail(bean)
            binding.btnCancel.visibility = if (bean.returnMoneySts == ReturnMoneyStatus.APPLIED.code) View.VISIBLE else View.GONE
        }
        detailModel.loadRefundDetail(refundSn)
    }
}
