/*
 * Collects return-shipment details for the refund named by refundSn (courier, tracking number, a
 * note and optional images) and submits them through InflateLogInformationViewModel. initData
 * fills deliveryList from the view model, and the courier dialog opens only once that list is
 * non-empty. Picked images go into three parallel lists: uploadImages, the adapter's data and
 * viewModel.imagePaths. A delete click removes the same position from all three. The routed
 * isInflate flag is passed to the submit call and chooses the success message.
 */
package com.sx.shop.mvvm.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.HLinearSpaceDecoration
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.utils.Logger
import com.sx.core.utils.UriUtils
import com.sx.shop.R
import com.sx.shop.bean.DeliveryBean
import com.sx.shop.bean.OrderRefundUploadImageBean
import com.sx.shop.databinding.ActivityInflateLogLayoutBinding
import com.sx.shop.mvvm.ui.adapter.OrderUploadImageAdapter
import com.sx.shop.mvvm.ui.dialog.DeliveryListDialog
import com.sx.shop.mvvm.viewmodel.InflateLogInformationViewModel
import screen.ScreenUtils
import toast.ToastUtils

@Route(path = "/shop/orderLogInfo")
class InflateLogInformationActivity : BaseTitleBarActivity<ActivityInflateLogLayoutBinding>() {

    /**
     * Injected by ARouter under the key "refundSn"; when it is null, a commit click passes
     * validation but submits nothing.
     */
    @JvmField
    @Autowired(name = "refundSn")
    var refundSn: String? = null

    /**
     * Passed to submitWithImages; true shows the "fill in" success toast and false the "modify"
     * one.
     */
    @JvmField
    @Autowired(name = "inflate")
    var isInflate: Boolean = false
    /**
     * Set only in the courier dialog callback and checked first by the commit handler.
     */
    private var deliverySelected: Boolean = false
    /**
     * Filled asynchronously in initData; while it is empty, taps on the courier name are ignored.
     */
    private var deliveryList: MutableList<DeliveryBean> = mutableListOf();

    private val uploadImageAdapter: OrderUploadImageAdapter by lazy {
        OrderUploadImageAdapter()
    }

    private val viewModel by lazy {
        InflateLogInformationViewModel()
    }
    /**
     * Holds one add-button item (itemType 1) appended in onLayoutInflated, with images (itemType
     * 2) inserted ahead of it so the button stays last.
     */
    private var uploadImages = mutableListOf<OrderRefundUploadImageBean>()

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickImageResult(result)
        }

    /**
     * Resolves the returned Uri to a file path; a non-OK result or a null path adds nothing.
     */
    private fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val imageUri: Uri? = result.data?.data
            val filePath = UriUtils.getPath(this, imageUri)
            if (filePath != null) {
                val nuw = OrderRefundUploadImageBean().apply {
                    this.itemType = 2
                    this.image = filePath
                }
                // 新图片插在添加按钮之前
                uploadImages.add(uploadImageAdapter.data.size - 1, nuw)
                // Resubmits the whole list, so the adapter's data is reset to uploadImages. The
                // next insert index therefore keeps matching: with only the button, size 1 gives
                // index 0; with two images, size 3 gives index 2.
                uploadImageAdapter.setList(uploadImages)
                // Stores only real image paths with no button entry. Because images always precede
                // the button, index i here matches list position i.
                viewModel.imagePaths.add(filePath)
            }
            Logger.log("dddd", uploadImages.size.toString())
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_inflate_log_layout
    }

    override fun initData() {
        super.initData()
        // Appends the loaded couriers; the dialog lists them in this order.
        viewModel.loadDeliveryList {
            deliveryList.addAll(it)
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        // The add-button placeholder is added before the first setList, so the adapter always
        // holds at least one item and the insert index size - 1 is never negative.
        val emptyItem = OrderRefundUploadImageBean().apply {
            itemType = 1
        }
        uploadImages.add(emptyItem)
        uploadImageAdapter.setList(uploadImages)

        setTitleText("填写物流信息")
        contentBinding.noteEt.filters = arrayOf(InputFilter.LengthFilter(200))
        // Checks the courier and then the tracking number, showing a toast and stopping at the
        // first one missing.
        contentBinding.tvCommit.setThrottledClickListener {
            if (!deliverySelected) {
                ToastUtils.show("请选择物流公司")
                return@setThrottledClickListener
            }
            if (contentBinding.logCodeEt.text.isNullOrEmpty()) {
                ToastUtils.show("请输入物流单号")
                return@setThrottledClickListener
            }
            refundSn?.let {
                val param = mutableMapOf<String, Any>().apply {
                    // expressId is the dialog position stored in viewModel.pageIndex, and
                    // expressName is the courier text shown on screen.
                    put("expressId", viewModel.pageIndex)
                    put("expressName", contentBinding.tvLogName.text)
                    put("expressNo", contentBinding.logCodeEt.text.toString())
                    put("mobile", 0)
                    put("refundSn", it)
                    put("senderRemarks", contentBinding.noteEt.text.toString())
                }
                // The callback runs after a successful submit; it shows the toast and closes the
                // screen.
                viewModel.submitWithImages(isInflate, param) {
                    ToastUtils.show(if (isInflate) "填写物流信息成功" else "修改物流信息成功")
                    finish()
                }
            }
        }
        contentBinding.tvLogName.setThrottledClickListener {
            if (deliveryList.isNullOrEmpty()) return@setThrottledClickListener
            DeliveryListDialog.Builder(this)
                .setTitle("请选择物流")
                .setReasons(deliveryList)
                .setListener(object : DeliveryListDialog.Builder.OnReasonSelectedListener {
                    override fun onReasonSelected(text: String, selectedPosition: Int) {
                        contentBinding.tvLogName.text = text
                        // Keeps the chosen position for the expressId parameter and unlocks the
                        // commit check.
                        viewModel.pageIndex = selectedPosition
                        deliverySelected = true
                    }

                })
                .show()
        }
        contentBinding.uploadRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        contentBinding.uploadRv.adapter = uploadImageAdapter
        // Registers iv_delete for child clicks so the child click listener below receives them.
        uploadImageAdapter.addChildClickViewIds(R.id.iv_delete)
        contentBinding.uploadRv.addItemDecoration(
            HLinearSpaceDecoration(
                ScreenUtils.dp2px(0f), ScreenUtils.dp2px(
                    0f
                ), ScreenUtils.dp2px(6f)
            )
        )
        // Removes the clicked position from the local list, the adapter and the path list together
        // so the three stay aligned.
        uploadImageAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                uploadImages.removeAt(position)
                uploadImageAdapter.removeAt(position)
                viewModel.imagePaths.removeAt(position)
        }
        uploadImageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val item =
                    adapter.data[position] as OrderRefundUploadImageBean
                // Only items whose type equals OrderRefundUploadImageBean.empty start the picker;
                // taps on image items do nothing.
                if (item.itemType == OrderRefundUploadImageBean.empty) {
                    // Once permission is granted, opens a GET_CONTENT chooser filtered to image
                    // MIME types; its result returns through pickImageLauncher to
                    // onPickImageResult.
                    viewModel.requestCameraPermission(this@InflateLogInformationActivity) {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "image/*"
                        pickImageLauncher.launch(intent)
                    }
                }
        }
    }

}
