/*
 * Shows the invoice application form for one order; the ARouter-injected fields must be set before
 * onLayoutInflated reads them. They decide whether this is a new request or an edit of
 * invoiceDetail, which prefills the form; a new request instead loads the user's default invoice
 * header. The header-type selector and the address toggle show or hide the tax number and
 * bank/address fields, and applyHeaderBean fills those fields from a chosen header. headerDialog
 * holds the header picker only while it is open, so a reload either refreshes the open picker or
 * opens a new one. Submitting checks the header name, builds an InvoiceApplyParam from the form
 * and opens the confirm screen; a commit-success event closes this screen.
 */
package com.sx.mine.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.InvoiceApplyParam
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.bridge.bean.InvoiceHeaderBean
import app.mine.model.InvoiceType
import com.sx.bridge.ktx.addTouchDelegate
import com.sx.bridge.ktx.formatTwoDecimals
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.databinding.ActivityInvoicingApplyBinding
import com.sx.mine.mvvm.ui.dialog.InvoiceContentDialog
import com.sx.mine.mvvm.ui.dialog.SelectInvoiceHeaderDialog
import com.sx.mine.mvvm.viewmodel.InvoiceHeaderViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils

/**
 * 开具发票-申请
 */
@Route(path = "/mine/invoiceApply")
class InvoicingApplyActivity : BaseTitleBarActivity<ActivityInvoicingApplyBinding>() {
    /**
     * The invoice amount from the intent; it is replaced by invoiceDetail's amount when that is
     * present, and it is sent as invoiceAmount on submit.
     */
    @Autowired(name = "orderPrice")
    @JvmField
    var orderPrice = 0.0

    /**
     * The existing application being edited; when it is non-null it prefills the form, and the
     * default header is not loaded.
     */
    @Autowired(name = "invoiceDetail")
    @JvmField
    var invoiceDetail:InvoiceDetailBean? = null

    /**
     * Turns on update mode, which changes the title and button text and sends invoiceDetail's id
     * on submit.
     */
    @Autowired(name = "isUpdate")
    @JvmField
    var isUpdate = false

    /**
     * Read from the "orderNum" extra; it is overwritten by invoiceDetail's order number when that
     * is present.
     */
    @Autowired(name = "orderNum")
    @JvmField
    var orderNumber = ""

    /**
     * Non-null only while a picker is open; the dismiss listener resets it, so reload code can
     * tell whether to refresh the open picker or build a new one.
     */
    private var headerDialog: SelectInvoiceHeaderDialog? = null

    private val headerViewModel: InvoiceHeaderViewModel by lazy {
        getViewModel(InvoiceHeaderViewModel::class.java)
    }

    /**
     * Sets the header type, falling back to the personal type, and the header name. Only the
     * company type keeps and fills the tax number and bank/address fields; any other type hides
     * and empties them, so stale values cannot be submitted later.
     */
    private fun applyHeaderBean(it: InvoiceHeaderBean) {
        contentBinding.formHeaderType.currentSelect = it.headerType ?: InvoiceType.PERSONAL.type
        contentBinding.formHeaderName.content = it.headerName ?: ""
        if (it.headerType != InvoiceType.COMPANY.type) {
            contentBinding.addressInfoToggle.isSelected = false //默认不选中地址信息
            contentBinding.addressInfoToggle.visibility = View.GONE
            contentBinding.formTaxNumber.visibility = View.GONE
            contentBinding.layoutAddressInfo.visibility = View.GONE
            //不是"企业（单位）"类型，清空地址信息
            contentBinding.formTaxNumber.content = ""
            contentBinding.formBankName.content = ""
            contentBinding.formBankCardNumber.content = ""
            contentBinding.formCompanyAddress.content = ""
            contentBinding.formCompanyPhone.content = ""
        } else {
            // The address block keeps its current toggle state; only the toggle and the tax field
            // are made visible.
            contentBinding.addressInfoToggle.visibility = View.VISIBLE
            contentBinding.formTaxNumber.visibility = View.VISIBLE
            contentBinding.formTaxNumber.content = it.taxNumber ?: ""
            contentBinding.formBankName.content = it.bankName ?: ""
            contentBinding.formBankCardNumber.content = it.bankCardNumber ?: ""
            contentBinding.formCompanyAddress.content = it.companyAddress ?: ""
            contentBinding.formCompanyPhone.content = it.companyPhone ?: ""
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        if (isUpdate) {
            setTitleText("修改申请")
            contentBinding.btnCommit.text = "提交修改申请"
        } else {
            setTitleText("申请开票")
        }
        // In edit mode the form is prefilled from the saved detail. Its header type is a string,
        // so it is converted with toInt() here and compared with toString(); a null type falls
        // back to 2.
        invoiceDetail?.let {
            orderNumber = it.orderNumber ?: ""
            orderPrice = it.invoiceAmount ?: 0.0
            //填充修改申请表单
            contentBinding.formHeaderType.currentSelect = it.headerType?.toInt() ?: 2
            contentBinding.formHeaderName.content = it.headerName ?: ""
            if (it.headerType == InvoiceType.COMPANY.type.toString()) {
                contentBinding.formTaxNumber.content = it.invoiceTaxNumber ?: ""
                contentBinding.formTaxNumber.visibility = View.VISIBLE
                contentBinding.formBankName.content = it.bankName ?: ""
                contentBinding.formBankCardNumber.content = it.bankCardNumber ?: ""
                contentBinding.formCompanyAddress.content = it.companyAddress ?: ""
                contentBinding.formCompanyPhone.content = it.companyPhone ?: ""
                contentBinding.addressInfoToggle.visibility = View.VISIBLE
            }
        }
        // A new request starts from the header flagged as default. If several headers are flagged,
        // each is applied in turn and the last one wins; a null list leaves the form untouched.
        if (invoiceDetail == null) {
            headerViewModel.loadHeaders{
                //填充默认配置
                it?.forEach { item ->
                    if (item.isDefault == true) {
                        applyHeaderBean(item)
                    }
                }
            }
        }
        // These run after the prefill above, so an edit shows the saved order number and amount
        // rather than the intent's values.
        contentBinding.formOrderNumber.content = orderNumber
        contentBinding.formInvoiceAmount.content = "￥${orderPrice.formatTwoDecimals()}"
        // The toggle's selected state alone decides whether the bank/address block is shown;
        // switching to a non-company type resets it to unselected.
        contentBinding.addressInfoToggle.setOnClickListener {
            contentBinding.addressInfoToggle.isSelected = !contentBinding.addressInfoToggle.isSelected
            if (contentBinding.addressInfoToggle.isSelected) {
                contentBinding.layoutAddressInfo.visibility = View.VISIBLE
            } else {
                contentBinding.layoutAddressInfo.visibility = View.GONE
            }
        }
        // Choosing a non-company type hides the extra fields but keeps their text; submit reads
        // those fields only for the company type.
        contentBinding.formHeaderType.setOnSelectListener {
            if (it == InvoiceType.COMPANY.type) {
                contentBinding.addressInfoToggle.visibility = View.VISIBLE
                contentBinding.formTaxNumber.visibility = View.VISIBLE
                contentBinding.formHeaderName.setContentHint("填写需要开具发票的企业名称")
            } else {
                contentBinding.addressInfoToggle.visibility = View.GONE
                contentBinding.addressInfoToggle.isSelected = false //默认不选中地址信息
                contentBinding.formTaxNumber.visibility = View.GONE
                contentBinding.layoutAddressInfo.visibility = View.GONE
                contentBinding.formHeaderName.setContentHint("填写需要开具发票的姓名")
            }
        }
        // Reloads the headers on every tap. An open picker only receives the new list, or an empty
        // list when the result is null; otherwise a new picker is built from the result.
        contentBinding.ivMoreHeader.setOnThrottledClick {
            headerViewModel.loadHeaders {
                headerDialog?.let {dialog ->
                    if (dialog.isShowing()){
                        // an open dialog only gets the new list
                        dialog.setInvoiceHeaders(it ?: arrayListOf())
                        return@loadHeaders
                    }
                }
                // Picking a header fills the form through applyHeaderBean; dismissing the picker
                // clears headerDialog, so the next load builds a new one.
                headerDialog = SelectInvoiceHeaderDialog(this@InvoicingApplyActivity)
                    .setOnSelectListener {
                        applyHeaderBean(it)
                    }
                    .setDismissListener(object : BaseDialog.DismissListener {
                        override fun onDismiss(dialog: BaseDialog?) {
                            headerDialog = null
                        }
                    })
                    .setInvoiceHeaders(it)
                headerDialog?.show()
            }

        }
        contentBinding.btnCommit.setOnThrottledClick {
            // The header name is the only field checked here; the company fields may be left
            // empty.
            if (contentBinding.formHeaderName.content.isBlank()) {
                ToastUtils.showToast("请填写发票抬头")
                return@setOnThrottledClick
            }
            val params = InvoiceApplyParam()
            params.invoiceAmount = orderPrice
            params.headerType = contentBinding.formHeaderType.currentSelect.toString()
            params.headerName = contentBinding.formHeaderName.content
            // orderNumber is sent in both modes; update mode also sends the existing application's
            // id, which is null when no invoiceDetail was passed.
            if (isUpdate) {
                params.id = invoiceDetail?.id
            } else {
                params.orderNumber = orderNumber
            }
            params.orderNumber = orderNumber
            // Company fields are copied only for the company type, so values hidden for other
            // types never reach the request.
            if (contentBinding.formHeaderType.currentSelect == InvoiceType.COMPANY.type) {
                params.invoiceTaxNumber = contentBinding.formTaxNumber.content
                params.bankName = contentBinding.formBankName.content
                params.bankCardNumber = contentBinding.formBankCardNumber.content
                params.companyAddress = contentBinding.formCompanyAddress.content
                params.companyPhone = contentBinding.formCompanyPhone.content
            }
            // The actual submission happens on the confirm screen; this screen closes when the
            // invoice_commit_success event arrives.
            RouteNavigator.router().openInvoiceApplyConfirm(params, isUpdate).navigate()
        }
        contentBinding.formInvoiceContent.setContentClickListener {
            //说明
            InvoiceContentDialog(this).show()
        }
        // Enlarges the touch area of the header button by the size
        // DimensionHelper.convertDimension returns for 10.
        contentBinding.ivMoreHeader.addTouchDelegate(DimensionHelper.convertDimension(10))
    }

    override fun observeData() {
        super.observeData()
        // Both observers follow this activity's lifecycle; a header refresh reloads the list and
        // either updates the open picker or opens a new one.
        LiveEventBus.get<Any>("refresh_invoice_header").observe(this){
            loadHeaders()
        }
        LiveEventBus.get<Any>("invoice_commit_success").observe(this){
            finish()
        }
    }

    /**
     * Follows the same flow as the header button, so a refresh event also opens the picker when
     * none is showing.
     */
    private fun loadHeaders(){
        headerViewModel.loadHeaders {
            headerDialog?.let {dialog ->
                if (dialog.isShowing()){
                    // an open dialog only gets the new list
                    dialog.setInvoiceHeaders(it ?: arrayListOf())
                    return@loadHeaders
                }
            }
            headerDialog = SelectInvoiceHeaderDialog(this@InvoicingApplyActivity)
                .setOnSelectListener {
                    applyHeaderBean(it)
                }
                .setDismissListener(object : BaseDialog.DismissListener {
                    override fun onDismiss(dialog: BaseDialog?) {
                        headerDialog = null
                    }
                })
                .setInvoiceHeaders(it)
            headerDialog?.show()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_invoicing_apply

    /**
     * The keyboard overrides pass this activity as the context to KeyboardUtils.
     */
    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }
}
