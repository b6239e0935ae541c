/*
 * Builds the screen where a buyer fills in and submits a refund request for one order. The route
 * extras give the refund type plus the order and item lists as JSON. initData parses them, draws
 * the products and picks either one count stepper or selectable rows per item, sending each count
 * change to ApplyRefundDetailViewModel, whose refundAmountLiveData drives the shown amount.
 * onLayoutInflated wires the reason, instruction, goods-status and image controls. The submit
 * button checks the input, may ask for confirmation, then posts a parameter map through the view
 * model and closes on success.
 */
package com.sx.shop.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.OrderProductBean
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.UriUtils
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.bean.OrderItemDto
import com.sx.shop.bean.OrderRefundUploadImageBean
import com.sx.shop.databinding.ActivityApplyRefundDetailLayoutBinding
import com.sx.shop.mvvm.ui.adapter.OrderUploadImageAdapter
import com.sx.shop.mvvm.ui.dialog.ListStringDialog
import com.sx.shop.mvvm.ui.dialog.ReasonConfirmListener
import com.sx.shop.mvvm.ui.dialog.ReasonInputDialog
import com.sx.shop.mvvm.ui.dialog.SelectionListener
import com.sx.shop.mvvm.ui.dialog.YesNoCancelDialog
import com.sx.shop.mvvm.viewmodel.ApplyRefundDetailViewModel
import com.sx.shop.widget.OrderProductLayout
import com.sx.shop.widget.RefundProductLayout
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import app.shop.type.GoodsType
import app.shop.type.OrderTab
import keyboard.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import refund.RefundType
import app.prefs.UserManager
import toast.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

@Route(path = "/shop/orderApplyRefundDetail")
class ApplyRefundDetailActivity : BaseTitleBarActivity<ActivityApplyRefundDetailLayoutBinding>(){

    /**
     * Compared against RefundType.REFUND_JUST and REFUND_ALL throughout, and sent as applyType on
     * submit.
     */
    @Autowired(name = "refundType")
    @JvmField
    var refundType = RefundType.REFUND_JUST.type

    /**
     * JSON of an OrderInfo; initData parses it, so it must be valid JSON by then.
     */
    @Autowired(name = "order")
    @JvmField
    var orderJson = ""

    /**
     * JSON array of OrderItemDto giving the items chosen for refund.
     */
    @Autowired(name = "refundList")
    @JvmField
    var refundListJson = ""

    private lateinit var orderInfo: OrderInfo
    private lateinit var orderItems: List<OrderItemDto>

    /**
     * Stays null until the goods-status dialog is answered; submitting a REFUND_JUST request while
     * it is null is refused.
     */
    private var receiveStatus: Boolean ?= null

    /**
     * Set to the first item's prodCount in initData; the stepper never goes above it or below 1.
     */
    private var maxRefundCount = 1
    private var refundCount = 1

    private val imageAdapter by lazy { OrderUploadImageAdapter() }
    private val viewModel by lazy { ApplyRefundDetailViewModel() }

    /**
     * Always ends with one placeholder item (added in onLayoutInflated); picked photos are
     * inserted before it, so its positions match viewModel.localPhotos.
     */
    private var imageList = mutableListOf<OrderRefundUploadImageBean>()

    /**
     * Registered when the field is initialised, that is while the activity is being constructed,
     * which the Activity Result API requires before the activity starts.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onPickImageResult(result)
        }

    /**
     * While true, the refundAmountLiveData observer drops updates so the amount set after the
     * short delay in initData is not overwritten during row binding.
     */
    private var priceUpdating = false

    override fun initData() {
        super.initData()

        orderInfo = Gson().fromJson(orderJson, object : TypeToken<OrderInfo>(){}.type)
        orderItems = Gson().fromJson(refundListJson, object : TypeToken<List<OrderItemDto>>(){}.type)

        contentBinding.orderCodeText.text = "订单编号：${orderInfo.orderNumber}"
        contentBinding.phoneText.text = UserManager.phone()

        // Seeds the view model with the order's refundable total, using 0.0 when the server sent
        // none.
        viewModel.refundAmount = orderInfo.canRefundAmount?:0.0

        contentBinding.productBoxLayout.removeAllViews()

        val orderStatus = orderInfo.status
        // For orders in the receive or delivery tab the summary shows every product of the order;
        // otherwise only the items passed in for refund.
        if (orderStatus == OrderTab.ORDER_RECEIVE.type
            || orderStatus == OrderTab.ORDER_DELIVERY.type) {
            orderInfo.orderItemDtos?.let { addOrderItemViews(it) }
        } else {
            addOrderItemViews(orderItems)
        }

        contentBinding.productStatusGroup.visibility = if(refundType == RefundType.REFUND_JUST.type) View.VISIBLE else View.GONE
        // The count stepper is shown for any status other than ORDER_RECEIVE.
        contentBinding.productCountGroup.visibility = if(orderStatus != OrderTab.ORDER_RECEIVE.type) View.VISIBLE else View.GONE
        // Every case except a REFUND_JUST on an ORDER_RECEIVE order refunds a quantity of the
        // first item only; the else branch lets the buyer pick items one row at a time.
        if (orderStatus != OrderTab.ORDER_RECEIVE.type
            || refundType != RefundType.REFUND_JUST.type) {
            //获取最大退款商品数量
            val orderCount = orderItems.firstOrNull()?.prodCount?:1
            maxRefundCount = orderCount
            refundCount = orderCount

            contentBinding.productCountChange.cnlTvNum.text = refundCount.toString()
            contentBinding.productCountHint.text = "商品最多可退${maxRefundCount} 件"

            // Outside ORDER_RECEIVE the view model prices the first item at full quantity at once;
            // for ORDER_RECEIVE it loads the whole item list instead.
            if (orderStatus != OrderTab.ORDER_RECEIVE.type) {
                viewModel.updateRefundItem(
                    orderItems.firstOrNull()?.orderItemId?.toLong() ?: 0,
                    maxRefundCount,
                    orderItems.firstOrNull()?.isActivityId ?: 0,
                    true
                )
            } else {
                viewModel.loadRefundItems(orderItems.toMutableList())
            }
        } else {
            priceUpdating = true
            orderItems.forEachIndexed { index, item ->
                val orderProductBean = OrderProductBean(
                    item.pic,
                    item.prodName,
                    item.skuName,
                    item.prodCount?:0,
                    item.price,
                    item.useScore,
                    orderInfo.orderType?:GoodsType.NORMAL.type
                )
                val productLayout = RefundProductLayout(this)
                // A deselected row reports count 0, so the view model treats the item as not
                // refunded; calcPrice is passed through unchanged.
                productLayout.setListener(object : RefundProductLayout.CountChangeListener {
                    override fun onCountChanged(selected: Boolean, count: Int, calcPrice: Boolean) {
                        viewModel.updateRefundItem(
                            item.orderItemId?.toLong()?:0,
                            if(selected) count else 0,
                            item.isActivityId?:0,
                            calcPrice
                        )
                    }
                })
                // The second argument is true only for the last row.
                productLayout.bindProduct(orderProductBean, index == orderItems.size - 1)
                contentBinding.productViews.addView(productLayout)
                // Spacers go between rows but are counted against the order's full item list, not
                // orderItems; with no item list the bound is 0 and no spacer is added.
                if (index < (orderInfo.orderItemDtos?.size?:1) - 1) {
                    val v = Space(this)
                    v.layoutParams = ViewGroup.LayoutParams(0, DimensionHelper.convertDimension(24))
                    contentBinding.productViews.addView(v)
                }
            }
            // After 100 ms the label shows viewModel.refundAmount and the observer is re-enabled,
            // so later row changes update the label again.
            lifecycleScope.launch {
                delay(100)
                contentBinding.refundMoneyText.text = "￥${viewModel.refundAmount}"
                priceUpdating = false
            }
        }
        // Registered last, after the priceUpdating flag has been set, so the observer skips
        // updates while the flag is true.
        viewModel.refundAmountLiveData.observe(this) { it ->
            if (priceUpdating) {
                return@observe
            }
            contentBinding.refundMoneyText.text = "￥$it"
        }
    }

    /**
     * Read-only product summary into productBoxLayout; unlike the rows in initData these views
     * take no input.
     */
    private fun addOrderItemViews(orderItems: List<OrderItemDto>) {
        orderItems.forEachIndexed { index, item ->
            val orderProductBean = OrderProductBean(
                item.pic,
                item.prodName,
                item.skuName,
                item.prodCount?:0,
                item.price,
                item.useScore,
                orderInfo.orderType?:GoodsType.NORMAL.type
            )
            val productLayout = OrderProductLayout(this)
            productLayout.setProduct(orderProductBean)
            contentBinding.productBoxLayout.addView(productLayout)
            if (index < (orderInfo.orderItemDtos?.size?:1) - 1) {
                val v = Space(this)
                v.layoutParams = ViewGroup.LayoutParams(0, DimensionHelper.convertDimension(24))
                contentBinding.productBoxLayout.addView(v)
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("申请退款")
        // The placeholder tile is the only item at start; tapping it opens the image picker.
        imageList.add(OrderRefundUploadImageBean().apply { itemType = 1 })
        imageAdapter.setList(imageList)
        // Only REFUND_ALL is labelled as return-and-refund; every other type shows the refund-only
        // label.
        contentBinding.refundMethodText.text = if(refundType == RefundType.REFUND_ALL.type) "退货退款" else "仅退款"
        contentBinding.instructionEdit.setOnThrottledClick {
            ReasonInputDialog(this)
                .setReason(contentBinding.instructionEdit.text)
                .setListener(object : ReasonConfirmListener {
                    override fun onConfirm(content: CharSequence) {
                        contentBinding.instructionEdit.setText(content)
                    }
                })
                .show()
        }
        contentBinding.reasonText.setOnThrottledClick {
            showReasonDialog()
        }
        contentBinding.uploadButton.setOnThrottledClick {
            if (contentBinding.instructionEdit.text?.isEmpty() == true) {
                "请输入退款说明".show()
                return@setOnThrottledClick
            }
            // Goods status matters only for REFUND_JUST; other types submit with isReceiver false.
            if (refundType == RefundType.REFUND_JUST.type && receiveStatus == null) {
                "货物状态未选择".show()
                return@setOnThrottledClick
            }
            // With an ORDER_RECEIVE order and reason "不想要了" this gives 1; choosing "少发/漏发", or any
            // order in another status, gives 2.
            viewModel.refundType = (
                if (contentBinding.reasonText.text != "少发/漏发"
                    && (orderInfo.status == OrderTab.ORDER_RECEIVE.type)) 1 else 2
            )
            // Orders carrying an activity item need an extra confirmation before posting;
            // otherwise the request goes out at once.
            if (hasActivityItem()) {
                //提示退款
                InputDialog(this)
                    .setTitle("确认要提交退款申请吗？")
                    .setMessage("申请成功后对应任务卡券将被系统回收并同时判定本次活动任务失败")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .setListener(object : InputDialogListener{
                        override fun onConfirm(dialog: BaseDialog?) {
                            postRefundRequest()
                        }
                    })
                    .show()
            } else {
                postRefundRequest()
            }
        }

        contentBinding.uploadList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        contentBinding.uploadList.adapter = imageAdapter
        imageAdapter.addChildClickViewIds(R.id.iv_delete)
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            onImageRemoved(adapter, view, position)
        }
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            onImageItemClicked(adapter, view, position)
        }
        contentBinding.productCountChange.addNumView.setOnClickListener { view ->
            onRefundCountIncreased(view)
        }
        contentBinding.productCountChange.minusNumView.setOnClickListener { view ->
            onRefundCountDecreased(view)
        }
        contentBinding.productStatusTitle.setOnThrottledClick {
            YesNoCancelDialog(this)
                .setListener(object : SelectionListener {
                    override fun onSelected(received: Boolean) {
                        receiveStatus = received
                        contentBinding.productStatusTitle.setText(if (received) "已收到货" else "未收到货")
                    }
                })
                .show()
        }
    }

    /**
     * Floors the stepper at 1 and sends the new count to the view model with price recalculation
     * on.
     */
    private fun onRefundCountDecreased(view: View) {
        if (refundCount > 1) {
            refundCount--
            contentBinding.productCountChange.cnlTvNum.text = refundCount.toString()
            viewModel.updateRefundItem(
                orderItems.firstOrNull()?.orderItemId?.toLong() ?: 0,
                refundCount,
                orderItems.firstOrNull()?.isActivityId ?: 0,
                true
            )
        }
    }

    /**
     * Caps the stepper at maxRefundCount; clicks at the cap do nothing.
     */
    private fun onRefundCountIncreased(view: View) {
        if (refundCount < maxRefundCount) {
            refundCount++
            contentBinding.productCountChange.cnlTvNum.text = refundCount.toString()
            viewModel.updateRefundItem(
                orderItems.firstOrNull()?.orderItemId?.toLong() ?: 0,
                refundCount,
                orderItems.firstOrNull()?.isActivityId ?: 0,
                true
            )
        }
    }

    private fun onImageItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as OrderRefundUploadImageBean
        // Only the placeholder tile starts a pick; taps on photo tiles are ignored.
        if (item.itemType == OrderRefundUploadImageBean.empty) {
            // The picker opens only from the callback of the permission request in the view model.
            viewModel.requestCameraPermission(this) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                pickImageLauncher.launch(
                    intent
                )
            }
        }
    }

    /**
     * The same position is removed from all three lists, which relies on photos and localPhotos
     * being added in the same order with the placeholder kept last.
     */
    private fun onImageRemoved(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        imageList.removeAt(position)
        imageAdapter.removeAt(position)
        viewModel.localPhotos.removeAt(position)
    }

    private fun showReasonDialog() {
        val reasons = mutableListOf("拍错/拍多/不喜欢", "不想要了")
        // "少发/漏发" is offered only for a REFUND_JUST on an ORDER_RECEIVE order, and it always sits
        // before "其他原因".
        if (orderInfo.status == OrderTab.ORDER_RECEIVE.type
            && refundType == RefundType.REFUND_JUST.type) {
            reasons.add("少发/漏发")
        }
        reasons.add("其他原因")
        ListStringDialog.Builder(this)
            .setReasons(reasons)
            .setListener(object : ListStringDialog.Builder.OnStringSelectedListener {
                override fun onStringSelected(string: String) {
                    // justGroup is shown only for "少发/漏发" and hidden for any other choice,
                    // including when the reason is changed later.
                    contentBinding.justGroup.visibility =
                        if (string == "少发/漏发") View.VISIBLE else View.GONE
                    // For ORDER_RECEIVE orders the label shows the live-data total for "少发/漏发" and
                    // the view model's refundAmount field for any other reason.
                    if (orderInfo.status == OrderTab.ORDER_RECEIVE.type) {
                        if (string == "少发/漏发") {
                            contentBinding.refundMoneyText.text = "￥${viewModel.refundAmountLiveData.value}"
                        } else {
                            contentBinding.refundMoneyText.text = "￥${viewModel.refundAmount}"
                        }
                    }
                    contentBinding.reasonText.text = string
                }
            })
            .show()
    }

    private fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            //得到图片的全路径
            val uri: Uri? = result.data?.data
            var file: File? = null
            // A URI that UriUtils cannot map to a path adds nothing, and a cancelled pick is
            // ignored.
            val filePath = UriUtils.getFilePath(this, uri)
            if (filePath != null) {
                val bean = OrderRefundUploadImageBean().apply {
                    itemType = 2
                    image = filePath
                }
                // Inserting at size - 1 keeps the placeholder last: [placeholder] becomes [photo,
                // placeholder], and a second photo becomes [photo1, photo2, placeholder].
                imageList.add(imageAdapter.data.size - 1, bean)
                imageAdapter.setList(imageList)
                viewModel.localPhotos.add(filePath)
            }
            file = filePath?.let { File(it) }
        }
    }

    /**
     * Builds the request body from the current form. Only the success callback sends the refresh
     * event, shows the toast and finishes the activity.
     */
    private fun postRefundRequest() {
        val params = mutableMapOf<String, Any?>()
        params["applyType"] = refundType
        params["buyerDesc"] = contentBinding.instructionEdit.text.toString()
        params["buyerMobile"] = UserManager.phone()
        params["buyerReason"] = contentBinding.reasonText.text
        // Null only for non-REFUND_JUST requests at this point, and those are sent as false.
        params["isReceiver"] = receiveStatus?:false
        params["orderNumber"] = orderInfo.orderNumber
        viewModel.submitRefund(params) {
            // Sends true on the order_status_need_refresh channel of LiveEventBus.
            LiveEventBus.get<Any>("order_status_need_refresh").post(true)
            "申请提交成功".show()
            finish()
        }
    }

    private fun hasActivityItem(): Boolean {
        // With exactly one refund item, the order-level isActivityId decides; with any other
        // count, any item whose isActivityId is 1 makes this true, and an empty list gives false.
        return if (viewModel.refundItems.size == 1) (orderInfo.isActivityId?:0) == 1
        else viewModel.refundItems.firstOrNull { it.isActivityId == 1 } != null
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_apply_refund_detail_layout
    }

    /**
     * The three keyboard overrides pass this activity and the given view to KeyboardUtils.
     */
    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }
}
