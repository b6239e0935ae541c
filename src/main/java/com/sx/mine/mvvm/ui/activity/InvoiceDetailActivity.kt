package com.sx.mine.mvvm.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.bridge.bean.InvoiceDetailByOrderNumBean
import com.sx.bridge.ktx.formatTwoDecimals
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoInvoiceApply
import com.sx.bridge.router.gotoInvoiceDetail
import com.sx.bridge.service.IMineService
import com.sx.bridge.utils.WeChatLauncher
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.mine.databinding.ActivityInvoiceDetailBinding
import com.sx.mine.mvvm.ui.view.MyInvoiceLayout
import com.sx.mine.mvvm.viewmodel.InvoiceDetailViewModel
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import eventbus.LiveEventBus as AppEventBus
import kotlin.jvm.JvmField
import invoice.InvoiceType
import invoice.InvoiceStatus
import toast.ToastUtils as ToastHelper

/**
 * 发票详情页
 */
@Route(path = "/mine/invoiceDetail")
class InvoiceDetailActivity : BaseTitleBarActivity<ActivityInvoiceDetailBinding>() {
    @Autowired(name = "invoiceId")
    @JvmField
    var invoiceId: String? = null
    @Autowired(name = "orderNum")
    @JvmField
    var orderNum: String? = null
    private var detail: InvoiceDetailByOrderNumBean? = null

    private val viewModel by lazy { getViewModel(InvoiceDetailViewModel::class.java) }

    override fun getLayoutResId() = R.layout.activity_invoice_detail

    private fun addInvoiceItems(details: List<InvoiceDetailBean>?) {
        // A 16-unit spacer goes between items only, never before the first, so n invoices add n−1
        // spacers. Example: 3 invoices give 2 spacers. Views are appended and never cleared, so
        // calling this twice duplicates the list.
        details?.forEachIndexed { index, it ->
            if (index > 0) {
                val space = Space(this)
                space.layoutParams = ViewGroup.LayoutParams(0, DimensionHelper.convertDimension(16))
                binding.llDetailList.addView(space)
            }
            val layout = MyInvoiceLayout(this)
            layout.bindInvoice(
                bean = InvoiceItemInfo().apply {
                    this.applicationTime = it.applicationTime
                    this.id = it.id
                    this.isRed = it.isRed
                    this.invoiceAmount = it.invoiceAmount
                    this.headerName = it.headerName
                }
            )
            binding.llDetailList.addView(layout)
        }
    }

    private fun showStatusViews() {
        val detail = this.detail
        if (detail != null) {
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvTips.visibility = View.VISIBLE
            binding.formElectronicInvoice.visibility = View.GONE
            // The status color is reset here on every call, because only the issued branch
            // switches it to the other color.
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_main_3))
            binding.llDetail.visibility = View.VISIBLE
            binding.llDetailList.visibility = View.GONE
            // Any frontState that matches none of the three statuses, including null, falls into
            // the "under application" branch and shows the modify and withdraw buttons.
            when (detail.frontState) {
                InvoiceStatus.ISSUE_ING.status -> {
                    binding.tvStatus.text = "开具中"
                    binding.tvTips.text = "等待商家开具发票"
                    binding.btnBottom.visibility = View.GONE
                    binding.btnTop.visibility = View.GONE

                    // In every state except issued, only the first entry of details feeds the form
                    // through detailLiveData; further entries are not shown. An empty or null list
                    // leaves the live data null and bindInvoiceDetail does nothing.
                    viewModel.detailLiveData.value = detail.details?.firstOrNull()
                }

                InvoiceStatus.ISSUED_SUCCESS.status -> {
                    binding.tvStatus.text = "已开票"
                    binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_main_1))
                    binding.tvTips.text = "该订单已开具${detail.details?.size ?: 0}张发票"
                    binding.llDetail.visibility = View.GONE
                    binding.llDetailList.visibility = View.VISIBLE
                    addInvoiceItems(detail.details)
                    binding.btnBottom.visibility = View.GONE
                    binding.btnTop.visibility = View.GONE
                }

                InvoiceStatus.ISSUED_FAIL.status -> {
                    binding.tvStatus.text = "开具失败"
                    binding.tvTips.text = "请联系人工客服咨询"
                    binding.btnBottom.visibility = View.VISIBLE
                    binding.btnTop.visibility = View.VISIBLE
                    viewModel.detailLiveData.value = detail.details?.firstOrNull()
                    binding.btnTop.text = "重新申请"
                    binding.btnBottom.text = "联系客服"
                }

                else -> {
                    binding.tvStatus.text = "申请中"
                    binding.tvTips.text = "等待商家处理"
                    binding.btnBottom.visibility = View.VISIBLE
                    binding.btnTop.visibility = View.VISIBLE
                    viewModel.detailLiveData.value = detail.details?.firstOrNull()
                    binding.btnTop.text = "修改申请"
                    binding.btnBottom.text = "撤销申请"
                }
            }
        } else {
            binding.tvStatus.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
            binding.btnTop.visibility = View.GONE
            binding.btnBottom.visibility = View.GONE
            binding.formElectronicInvoice.visibility = View.VISIBLE
            binding.formElectronicInvoice.setContentClickListener {
                // The id and image path are read when the row is clicked, not when the listener is
                // set, so they reflect the detail that is loaded by then. Either one falls back to
                // an empty string if nothing has loaded.
                val invoiceId = viewModel.invoiceId ?: ""
                val imgPath = viewModel.detailLiveData.value?.fileInfo?.imgPath ?: ""
                RouteNavigator.getInstance().openInvoicePreview(invoiceId, imgPath).navigate()
            }
        }
    }

    private fun bindInvoiceDetail(detail: InvoiceDetailBean?) {
        detail?.apply {
            binding.formInvoiceHeader.setContent(headerName ?: "")
            // Red invoices get a minus sign after the currency mark, and a missing amount shows as
            // 0.00. Example: isRed = true with 12.5 shows "￥-12.50", assuming formatTwoDecimals
            // gives two places.
            binding.formInvoicePrice.setContent("￥${if (isRed == true) "-" else ""}${invoiceAmount?.formatTwoDecimals() ?: "0.00"}")
            binding.formApplyTime.setContent(applicationTime ?: "")
            // headerType is held as a string, so the company type code is converted with toString
            // before comparing. Any other value, including null, hides the five company-only
            // fields.
            if (headerType == InvoiceType.COMPANY.type.toString()) {
                binding.formInvoiceNo.visibility = View.VISIBLE
                binding.formBankName.visibility = View.VISIBLE
                binding.formBankAccount.visibility = View.VISIBLE
                binding.formCompanyAddress.visibility = View.VISIBLE
                binding.formCompanyPhone.visibility = View.VISIBLE
                // Both null and empty show "--". The trailing elvis only satisfies the nullable
                // type.
                binding.formInvoiceNo.setContent(if (invoiceTaxNumber.isNullOrEmpty()) "--" else invoiceTaxNumber ?: "--")
                binding.formBankName.setContent(if (bankName.isNullOrEmpty()) "--" else bankName ?: "--")
                binding.formBankAccount.setContent(if (bankCardNumber.isNullOrEmpty()) "--" else bankCardNumber ?: "--")
                binding.formCompanyAddress.setContent(if (companyAddress.isNullOrEmpty()) "--" else companyAddress ?: "--")
                binding.formCompanyPhone.setContent(if (companyPhone.isNullOrEmpty()) "--" else companyPhone ?: "--")
            } else {
                binding.formInvoiceNo.visibility = View.GONE
                binding.formBankName.visibility = View.GONE
                binding.formBankAccount.visibility = View.GONE
                binding.formCompanyAddress.visibility = View.GONE
                binding.formCompanyPhone.visibility = View.GONE
            }
        }
    }

    public fun setOrderDetail(detail: InvoiceDetailByOrderNumBean?) {
        this.detail = detail
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.detailLiveData.observe(this) {
            // The invoice id is taken from the latest bound detail, so later preview and actions
            // use the loaded record's id rather than the route argument.
            viewModel.invoiceId = it?.id
            bindInvoiceDetail(it)
        }
        // Once an application is committed elsewhere, this page closes so stale status is not left
        // on screen.
        AppEventBus.get<Boolean>("invoice_commit_success")
            .observe(this) {
                finish()
            }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("发票详情")
        // invoiceId takes priority. orderNum is used only when invoiceId is null or empty, and
        // with neither present nothing is loaded.
        viewModel.invoiceId = invoiceId
        if (!invoiceId.isNullOrEmpty()) {
            viewModel.loadDetail()
            // On the invoiceId path this.detail has not been set yet, so showStatusViews takes the
            // null branch. It shows the electronic invoice entry and hides the status text and
            // both buttons.
            showStatusViews()
        } else if (!orderNum.isNullOrEmpty()) {
            val mineService =
                RouteNavigator.getInstance().getMineService().navigate().getProvider() as IMineService
            // The callback sets detail before calling showStatusViews. The status branch depends
            // on detail being non-null at that point.
            mineService.loadInvoiceDetail(orderNum ?: "") {
                setOrderDetail(it)
                showStatusViews()
            }
        }
        binding.btnTop.setOnThrottledClick {
            // Each button's action is chosen by its current label, so these strings must match
            // exactly the texts set in showStatusViews; changing a label there without changing it
            // here leaves the button doing nothing.
            when (binding.btnTop.text) {
                "修改申请" -> RouteNavigator.getInstance().gotoInvoiceApply(
                    isModify = true,
                    detail = viewModel.detailLiveData.value
                ).navigate()

                "重新申请" -> RouteNavigator.getInstance().gotoInvoiceApply(
                    orderNo = viewModel.detailLiveData.value?.orderNumber ?: "",
                    amount = viewModel.detailLiveData.value?.invoiceAmount ?: 0.0
                ).navigate()
            }
        }
        binding.btnBottom.setOnThrottledClick {
            when (binding.btnBottom.text) {
                "联系客服" -> {
                    WeChatLauncher.openCustomerServiceChat(context = this)
                }

                "撤销申请" -> {
                    //撤销申请
                    InputDialog(this)
                        .setContentText("确定要撤销该开票申请吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setListener(object : InputDialogListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // A null result from fetchDetail is read as a successful
                                // withdrawal. A non-null bean means the application still exists,
                                // so the page reopens by that bean's order number and this
                                // instance closes.
                                viewModel.fetchDetail { bean ->
                                    if (bean == null) {
                                        ToastHelper.show("开票申请撤销成功")
                                        finish()
                                    } else {
                                        ToastHelper.show("操作失败")
                                        RouteNavigator.getInstance().gotoInvoiceDetail(orderNum = bean.orderNumber ?: "").navigate()
                                        finish()
                                    }
                                }
                            }
                        }).showDialog()
                }
            }
        }
    }
}
