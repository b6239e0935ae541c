/*
 * Shows a read-only summary of an invoice application passed in through ARouter, then submits it
 * through ApplyInvoiceViewModel. The isUpdate flag chooses whether it goes in as a new application
 * or as an edit. Once the layout is inflated, the injected param goes to the view model, the form
 * rows are filled and both buttons are wired. Both submit paths end the same way: they open the
 * invoice detail page for the order number, post true on the "invoice_commit_success" channel and
 * close this screen.
 */
package com.sx.mine.mvvm.ui.activity

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.InvoiceApplyParam
import com.sx.bridge.ktx.formatTwoDecimals
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoInvoiceDetail
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.databinding.ActivityInvoicingApplyConfirmBinding
import com.sx.mine.mvvm.viewmodel.ApplyInvoiceViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.mine.model.InvoiceStatus
import app.mine.model.InvoiceType
import kotlin.jvm.JvmField
import toast.ToastUtils

/**
 * 开票申请确定
 */
@Route(path = "/mine/invoiceApplyConfirm")
class InvoicingApplyConfirmActivity :
    BaseTitleBarActivity<ActivityInvoicingApplyConfirmBinding>() {

    private val viewModel by lazy {
        getViewModel(ApplyInvoiceViewModel::class.java)
    }

    @JvmField
    @Autowired(name = "param")
    var applyParam: InvoiceApplyParam? = null

    /**
     * Chooses reapply over apply on commit, and is false unless the intent carries "isUpdate".
     */
    @JvmField
    @Autowired(name = "isUpdate")
    var updateMode: Boolean = false

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("申请开票")
        // This must happen before any commit click, because both submit paths read applyParam back
        // from the view model for the detail navigation.
        viewModel.applyParam = applyParam
        bindInvoiceDetails()

        contentBinding.btnCommit.setOnThrottledClick {
            if (updateMode) {
                viewModel.reapply {
                    // An edit counts as successful only if the returned frontState equals
                    // APPLICATION's status, so a null result counts as failure. Navigation, the
                    // event post and finish run in either case.
                    if (it?.frontState == InvoiceStatus.APPLICATION.status) {
                        ToastUtils.show("开票申请修改成功")
                    } else {
                        ToastUtils.show("操作失败")
                    }
                    // A null param gives an empty order number here.
                    RouteNavigator.getInstance().gotoInvoiceDetail(orderNum = viewModel.applyParam?.orderNumber ?: "").navigate()
                    LiveEventBus.get<Any>("invoice_commit_success").post(true)
                    finish()
                }
            } else {
                // Unlike the edit path, this path shows the success toast without checking any
                // result value.
                viewModel.apply {
                    RouteNavigator.getInstance().gotoInvoiceDetail(orderNum = viewModel.applyParam?.orderNumber ?: "").navigate()
                    LiveEventBus.get<Any>("invoice_commit_success").post(true)
                    ToastUtils.show("开票申请提交成功")
                    finish()
                }
            }
        }
        contentBinding.btnCancel.setOnThrottledClick { finish() }
    }

    /**
     * Does nothing when applyParam is null, so every row keeps whatever the layout defines.
     */
    private fun bindInvoiceDetails() {
        applyParam?.let {
            // headerType is a string, so the enum's type is turned into text before comparing. Any
            // other value, null included, is shown as the personal or institution option.
            val isCompany = it.headerType == InvoiceType.COMPANY.type.toString()
            contentBinding.formInvoiceHeaderType.content = (
                if (isCompany) {
                    "企业"
                } else {
                    "个人或事业单位"
                }
            )
            contentBinding.formInvoiceHeader.content = it.headerName.orEmpty()
            // Puts the fullwidth yen sign in front of the amount, and shows 0.00 when
            // invoiceAmount is null.
            contentBinding.formInvoicePrice.content = "\uffe5${it.invoiceAmount?.formatTwoDecimals() ?: "0.00"}"
            // For company headers, each optional row appears only when its value is non-empty, so
            // a missing bank name hides just that row.
            if (isCompany) {
                // 开票信息-纳税人识别号
                if (!it.invoiceTaxNumber.isNullOrEmpty()) {
                    contentBinding.formInvoiceNo.content = it.invoiceTaxNumber.orEmpty()
                    contentBinding.formInvoiceNo.isVisible = true
                } else {
                    contentBinding.formInvoiceNo.isVisible = false
                }

                // 开票信息-开户银行名称
                if (!it.bankName.isNullOrEmpty()) {
                    contentBinding.formBankName.content = it.bankName.orEmpty()
                    contentBinding.formBankName.isVisible = true
                } else {
                    contentBinding.formBankName.isVisible = false
                }

                // 开票信息-开户银行账号
                if (!it.bankCardNumber.isNullOrEmpty()) {
                    contentBinding.formBankAccount.content = it.bankCardNumber.orEmpty()
                    contentBinding.formBankAccount.isVisible = true
                } else {
                    contentBinding.formBankAccount.isVisible = false
                }

                // 开票信息-注册地址
                if (!it.companyAddress.isNullOrEmpty()) {
                    contentBinding.formCompanyAddress.content = it.companyAddress.orEmpty()
                    contentBinding.formCompanyAddress.isVisible = true
                } else {
                    contentBinding.formCompanyAddress.isVisible = false
                }

                // 开票信息-注册电话
                if (!it.companyPhone.isNullOrEmpty()) {
                    contentBinding.formCompanyPhone.content = it.companyPhone.orEmpty()
                    contentBinding.formCompanyPhone.isVisible = true
                } else {
                    contentBinding.formCompanyPhone.isVisible = false
                }
            } else {
                // Personal headers hide all five company-only rows.
                contentBinding.formInvoiceNo.isVisible = false
                contentBinding.formBankName.isVisible = false
                contentBinding.formBankAccount.isVisible = false
                contentBinding.formCompanyAddress.isVisible = false
                contentBinding.formCompanyPhone.isVisible = false
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_invoicing_apply_confirm
    }
}
