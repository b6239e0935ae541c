/*
 * Shows one invoice application, reached by route with either an invoice id or an order number.
 * With an id, the view model starts loading and showStatusViews runs with no order detail, so only
 * the electronic invoice form is shown. With an order number, the mine service fetches an
 * order-level bean, which setOrderDetail stores before showStatusViews picks the status text, the
 * buttons, and a single form or a list. Single-invoice fields reach the forms only through
 * detailLiveData, whose observer also records the shown invoice's id. Both buttons act on their
 * current label text, so the labels set in showStatusViews decide what a click does.
 */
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
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField
import app.mine.model.InvoiceType
import app.mine.model.InvoiceStatus
import toast.ToastUtils

/**
 * 发票详情页
 */
@Route(path = "/mine/invoiceDetail")
class InvoiceDetailActivity : BaseTitleBarActivity<ActivityInvoiceDetailBinding>() {
    /**
     * Route argument; when it is non-empty, onLayoutInflated uses it and ignores orderNum.
     */
    @Autowired(name = "invoiceId")
    @JvmField
    var invoiceId: String? = null
    /**
     * Route argument, used only when invoiceId is null or empty.
     */
    @Autowired(name = "orderNum")
    @JvmField
    var orderNum: String? = null
    /**
     * Order-level result; while it is null, showStatusViews takes its else branch and shows the
     * single-invoice layout.
     */
    private var detail: InvoiceDetailByOrderNumBean? = null

    /**
     * Created on first use, whether that comes first from observeData or from onLayoutInflated.
     */
    private val viewModel by lazy { getViewModel(InvoiceDetailViewModel::class.java) }

    override fun getLayoutResId() = R.layout.activity_invoice_detail

    /**
     * Appends one MyInvoiceLayout per bean, with a spacer before every item but the first, so
     * three invoices add three layouts and two spacers; a null list adds nothing. Only five fields
     * are copied into each InvoiceItemInfo.
     */
    private fun addInvoiceItems(details: List<InvoiceDetailBean>?) {
        details?.forEachIndexed { index, it ->
            if (index > 0) {
                val space = Space(this)
                // The spacer has zero width and only gives vertical spacing.
                space.layoutParams = ViewGroup.LayoutParams(0, DimensionHelper.convertDimension(16))
                contentBinding.llDetailList.addView(space)
            }
            val layout = MyInvoiceLayout(this)
            layout.bindInvoice(
                data = InvoiceItemInfo().apply {
                    this.applicationTime = it.applicationTime
                    this.id = it.id
                    this.isRed = it.isRed
                    this.invoiceAmount = it.invoiceAmount
                    this.headerName = it.headerName
                }
            )
            contentBinding.llDetailList.addView(layout)
        }
    }

    /**
     * Reads the field once into a local so the smart cast holds. With an order detail, it shows
     * the status views and chooses per status; without one, it hides them and shows the electronic
     * invoice entry.
     */
    private fun showStatusViews() {
        val detail = this.detail
        if (detail != null) {
            contentBinding.tvStatus.visibility = View.VISIBLE
            contentBinding.tvTips.visibility = View.VISIBLE
            contentBinding.formElectronicInvoice.visibility = View.GONE
            // Resets to the default colour first; only the issued branch overrides it.
            contentBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_main_3))
            contentBinding.llDetail.visibility = View.VISIBLE
            contentBinding.llDetailList.visibility = View.GONE
            // Matches frontState against the status enum values; any other value, including null,
            // falls into the applying branch.
            when (detail.frontState) {
                InvoiceStatus.ISSUE_ING.status -> {
                    contentBinding.tvStatus.text = "开具中"
                    contentBinding.tvTips.text = "等待商家开具发票"
                    contentBinding.btnBottom.visibility = View.GONE
                    contentBinding.btnTop.visibility = View.GONE

                    // Setting this fires the observer, which fills the forms; an empty or null
                    // list sets null, so the forms stay unfilled and the view model's id becomes
                    // null.
                    viewModel.detailLiveData.value = detail.details?.firstOrNull()
                }

                InvoiceStatus.ISSUED_SUCCESS.status -> {
                    contentBinding.tvStatus.text = "已开票"
                    contentBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_main_1))
                    // A null list shows a count of 0.
                    contentBinding.tvTips.text = "该订单已开具${detail.details?.size ?: 0}张发票"
                    contentBinding.llDetail.visibility = View.GONE
                    contentBinding.llDetailList.visibility = View.VISIBLE
                    // Issued invoices are shown as a list instead of the single form, so
                    // detailLiveData is not set here.
                    addInvoiceItems(detail.details)
                    contentBinding.btnBottom.visibility = View.GONE
                    contentBinding.btnTop.visibility = View.GONE
                }

                InvoiceStatus.ISSUED_FAIL.status -> {
                    contentBinding.tvStatus.text = "开具失败"
                    contentBinding.tvTips.text = "请联系人工客服咨询"
                    contentBinding.btnBottom.visibility = View.VISIBLE
                    contentBinding.btnTop.visibility = View.VISIBLE
                    viewModel.detailLiveData.value = detail.details?.firstOrNull()
                    // These labels are matched literally by the click handlers in
                    // onLayoutInflated, so the texts must stay identical in both places.
                    contentBinding.btnTop.text = "重新申请"
                    contentBinding.btnBottom.text = "联系客服"
                }

                else -> {
                    contentBinding.tvStatus.text = "申请中"
                    contentBinding.tvTips.text = "等待商家处理"
                    contentBinding.btnBottom.visibility = View.VISIBLE
                    contentBinding.btnTop.visibility = View.VISIBLE
                    viewModel.detailLiveData.value = detail.details?.firstOrNull()
                    contentBinding.btnTop.text = "修改申请"
                    contentBinding.btnBottom.text = "撤销申请"
                }
            }
        } else {
            contentBinding.tvStatus.visibility = View.GONE
            contentBinding.tvTips.visibility = View.GONE
            contentBinding.btnTop.visibility = View.GONE
            contentBinding.btnBottom.visibility = View.GONE
            contentBinding.formElectronicInvoice.visibility = View.VISIBLE
            contentBinding.formElectronicInvoice.setContentClickListener {
                // Reads the id at click time, so it reflects the last value the observer stored.
                val invoiceId = viewModel.invoiceId ?: ""
                // Falls back to an empty path when no detail or file info has been loaded.
                val imgPath = viewModel.detailLiveData.value?.fileInfo?.imgPath ?: ""
                RouteNavigator.getInstance().openInvoicePreview(invoiceId, imgPath).navigate()
            }
        }
    }

    /**
     * A null bean leaves every form as it was.
     */
    private fun bindInvoiceDetail(detail: InvoiceDetailBean?) {
        detail?.apply {
            contentBinding.formInvoiceHeader.content = headerName ?: ""
            // A red invoice gets a minus after the currency sign, and a null amount shows "￥0.00".
            contentBinding.formInvoicePrice.content = "￥${if (isRed == true) "-" else ""}${invoiceAmount?.formatTwoDecimals() ?: "0.00"}"
            contentBinding.formApplyTime.content = applicationTime ?: ""
            // headerType is a string, so it is compared with the company type's value converted to
            // a string; any other header hides all five company rows.
            if (headerType == InvoiceType.COMPANY.type.toString()) {
                contentBinding.formInvoiceNo.visibility = View.VISIBLE
                contentBinding.formBankName.visibility = View.VISIBLE
                contentBinding.formBankAccount.visibility = View.VISIBLE
                contentBinding.formCompanyAddress.visibility = View.VISIBLE
                contentBinding.formCompanyPhone.visibility = View.VISIBLE
                // Null or empty values show "--".
                contentBinding.formInvoiceNo.content = if (invoiceTaxNumber.isNullOrEmpty()) "--" else invoiceTaxNumber ?: "--"
                contentBinding.formBankName.content = if (bankName.isNullOrEmpty()) "--" else bankName ?: "--"
                contentBinding.formBankAccount.content = if (bankCardNumber.isNullOrEmpty()) "--" else bankCardNumber ?: "--"
                contentBinding.formCompanyAddress.content = if (companyAddress.isNullOrEmpty()) "--" else companyAddress ?: "--"
                contentBinding.formCompanyPhone.content = if (companyPhone.isNullOrEmpty()) "--" else companyPhone ?: "--"
            } else {
                contentBinding.formInvoiceNo.visibility = View.GONE
                contentBinding.formBankName.visibility = View.GONE
                contentBinding.formBankAccount.visibility = View.GONE
                contentBinding.formCompanyAddress.visibility = View.GONE
                contentBinding.formCompanyPhone.visibility = View.GONE
            }
        }
    }

    /**
     * Only stores the value; the caller must then call showStatusViews for anything on screen to
     * change.
     */
    public fun setOrderDetail(detail: InvoiceDetailByOrderNumBean?) {
        this.detail = detail
    }

    override fun observeData() {
        super.observeData()
        viewModel.detailLiveData.observe(this) {
            // Keeps the view model's id in step with the invoice on screen, replacing whatever
            // onLayoutInflated copied in.
            viewModel.invoiceId = it?.id
            bindInvoiceDetail(it)
        }
        // Any posted value, true or false, closes this screen.
        LiveEventBus.get<Boolean>("invoice_commit_success")
            .observe(this) {
                finish()
            }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("发票详情")
        // May be null on the order-number path; the observer overwrites it once a detail arrives.
        viewModel.invoiceId = invoiceId
        if (!invoiceId.isNullOrEmpty()) {
            viewModel.loadDetail()
            // Runs right after the load starts, while detail is still null, so it always takes the
            // single-invoice branch.
            showStatusViews()
        } else if (!orderNum.isNullOrEmpty()) {
            val mineService =
                RouteNavigator.getInstance().getMineService().navigate().getProvider() as IMineService
            // The order number was checked non-empty just above; the screen updates only when the
            // callback runs.
            mineService.loadInvoiceDetail(orderNum ?: "") {
                setOrderDetail(it)
                showStatusViews()
            }
        }
        contentBinding.btnTop.setOnThrottledClick {
            // Dispatches by the label set in showStatusViews; any other text does nothing.
            when (contentBinding.btnTop.text) {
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
        contentBinding.btnBottom.setOnThrottledClick {
            when (contentBinding.btnBottom.text) {
                "联系客服" -> {
                    // Contact-support label, shown only for a failed issue.
                    WeChatLauncher.openCustomerServiceChat(context = this)
                }

                "撤销申请" -> {
                    //撤销申请
                    InputDialog(this)
                        .setMessage("确定要撤销该开票申请吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setListener(object : InputDialogListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // A null result is treated as the revocation having succeeded. A
                                // non-null bean means it failed, so the screen is reopened by
                                // order number and this one is closed.
                                viewModel.fetchDetail { bean ->
                                    if (bean == null) {
                                        ToastUtils.show("开票申请撤销成功")
                                        finish()
                                    } else {
                                        ToastUtils.show("操作失败")
                                        // Opens a new detail screen for the same order before
                                        // finishing this one.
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
