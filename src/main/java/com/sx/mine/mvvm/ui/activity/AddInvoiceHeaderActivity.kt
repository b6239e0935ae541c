/*
 * Creates or edits an invoice header. A non-null invoiceHeader taken from the route argument means
 * edit mode. onLayoutInflated first wires the listeners, then either turns on the default switch
 * for a new header or fills the form from invoiceHeader. The company-only fields in groupOtherInfo
 * are shown only for the company header type. Tapping complete builds an AddInvoiceHeaderParam
 * from the form and hands it to viewModel.addHeader. The callback passed to addHeader posts a
 * refresh event, shows a toast and closes the screen.
 */
package com.sx.mine.mvvm.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.bean.AddInvoiceHeaderParam
import com.sx.mine.databinding.ActivityAddInvoiceHeaderBinding
import com.sx.mine.mvvm.viewmodel.InvoiceHeaderViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.mine.model.InvoiceType
import toast.ToastUtils

@Route(path = "/mine/addInvoiceHeader")
class AddInvoiceHeaderActivity : BaseTitleBarActivity<ActivityAddInvoiceHeaderBinding>() {
    /**
     * The view model is created on first use, which is the first tap on complete.
     */
    private val viewModel by lazy { InvoiceHeaderViewModel() }

    @Autowired(name = "invoiceHeader")
    @JvmField
    var invoiceHeader: InvoiceHeaderBean? = null

    /**
     * A new header starts with the default switch selected.
     */
    private fun selectDefaultCheck() {
        contentBinding.ivDefaultSwitch.setSelected(true)
    }

    private fun fillForm() {
        // With no header, or a header without a type, the form falls back to the personal type.
        val invoiceType = invoiceHeader?.headerType ?: InvoiceType.PERSONAL.type
        contentBinding.formHeaderType.currentSelect = invoiceType
        contentBinding.formInvoiceHeader.content = invoiceHeader?.headerName ?: ""
        contentBinding.ivDefaultSwitch.isSelected = invoiceHeader?.isDefault ?: false
        // A null invoiceHeader also lands in the else branch, so the company fields stay hidden.
        // Visibility is set directly here rather than through the select listener.
        if (invoiceHeader?.headerType == InvoiceType.COMPANY.type) {
            contentBinding.formInvoiceNo.content = invoiceHeader?.taxNumber ?: ""
            contentBinding.formBankName.content = invoiceHeader?.bankName ?: ""
            contentBinding.formBankAccount.content = invoiceHeader?.bankCardNumber ?: ""
            contentBinding.formCompanyAddress.content = invoiceHeader?.companyAddress ?: ""
            contentBinding.formCompanyPhone.content = invoiceHeader?.companyPhone ?: ""
            contentBinding.groupOtherInfo.visibility = View.VISIBLE
        } else {
            contentBinding.groupOtherInfo.visibility = View.GONE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_invoice_header
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("发票抬头")
        // Each tap flips the selected state, which is later read as isDefault.
        contentBinding.ivDefaultSwitch.setOnClickListener {
            contentBinding.ivDefaultSwitch.setSelected(!contentBinding.ivDefaultSwitch.isSelected)
        }
        contentBinding.formHeaderType.setOnSelectListener {
            if (it == InvoiceType.COMPANY.type) {
                contentBinding.formInvoiceHeader.setContentHint("填写需要开具发票的企业名称")
                contentBinding.groupOtherInfo.visibility = View.VISIBLE
            } else {
                contentBinding.formInvoiceHeader.setContentHint("填写需要开具发票的姓名")
                contentBinding.groupOtherInfo.visibility = View.GONE
            }
        }
        contentBinding.btnComplete.setOnThrottledClick() {
            val param = AddInvoiceHeaderParam()
            // The selected type is sent as a string and compared against the company type's string
            // form.
            param.headerType = contentBinding.formHeaderType.currentSelect.toString()
            // Company fields are copied only for the company type, so values left in hidden fields
            // are not sent.
            if (param.headerType == InvoiceType.COMPANY.type.toString()) {
                param.taxNumber = contentBinding.formInvoiceNo.content
                param.bankName = contentBinding.formBankName.content
                param.bankCardNumber = contentBinding.formBankAccount.content
                param.companyAddress = contentBinding.formCompanyAddress.content
                param.companyPhone = contentBinding.formCompanyPhone.content
            }
            param.headerName = contentBinding.formInvoiceHeader.content
            param.isDefault = contentBinding.ivDefaultSwitch.isSelected
            if (invoiceHeader != null) {
                // In edit mode the existing id is copied. For a new header, id keeps
                // AddInvoiceHeaderParam's default.
                param.id = invoiceHeader!!.id
            }
            viewModel.addHeader(param) {
                // Tell the header list to reload
                LiveEventBus.get<Any>("refresh_invoice_header").post(true)
                ToastUtils.show("添加成功")
                finish()
            }
        }

        // This runs after the listeners are registered, so the form is filled with its handlers
        // already in place.
        if (invoiceHeader == null) {
            selectDefaultCheck()
        } else {
            fillForm()
        }
    }
}
