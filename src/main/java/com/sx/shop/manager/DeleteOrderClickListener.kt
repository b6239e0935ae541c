/*
 * Confirms order deletion in an InputDialog; only its delete button sends a remove request for the
 * order number through the API service from OrderActionButtons, and success shows a toast and
 * calls refresh with 0 and this row's position.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.View
import com.sx.core.base.BaseDialog
import com.sx.core.network.RequestLauncher
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import toast.ToastUtils

internal class DeleteOrderClickListener(
    private val context: Context,
    private val actionButtons: OrderActionButtons,
    private val orderInfo: OrderInfo,
    private val refresh: (type: Int, position: Int) -> Unit,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        InputDialog(context).setTitle("确定要删除订单吗？").setCancelText("删除订单")
            .setConfirmText("我再想想").setConfirmTextColor(R.color.color_main_1)
            .setListener(object :
                InputDialogListener {
                // The cancel-side button carries the delete action here.
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    // Only onSuccess is configured, so a failed request shows nothing and
                    // refreshes nothing from here.
                    RequestLauncher.request(
                        {
                            // A null order number is sent as an empty string instead of skipping
                            // the call.
                            OrderActionButtons.getApiServiceFrom(actionButtons)
                                .removeCartItem(orderInfo.orderNumber ?: "")
                        },
                        {
                            onSuccess = {
                                ToastUtils.showSuccess("删除订单成功")
                                refresh(0, position)
                            }
                        },
                    )
                }

                override fun onConfirm(dialog: BaseDialog?) {
                }
            }).showDialog()
    }
}
