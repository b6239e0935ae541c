/*
 * Opens a product either inside the app through RouteNavigator or, when direct is false, through a
 * confirmation dialog that launches a mini-program goods page for the same prodId. The two
 * functions share the dialog branch word for word. They differ only in the direct route: one opens
 * the integral product detail, and the other opens the product detail with source and from.
 */
package com.sx.bridge.router

import android.content.Context
import com.sx.bridge.utils.WeChatLauncher
import com.sx.core.base.BaseDialog
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import app.shop.type.ShareMode

object ProductRouteHelper {
    fun openProduct(context: Context,prodId : String, source: String? = null,from :ShareMode = ShareMode.NORMAL ,direct:Boolean = true) {
        // direct defaults to true, so a caller must pass direct = false to reach the dialog path.
        if(direct){
            RouteNavigator.getInstance().openIntegralProductDetail(prodId).navigate()
        }else{
            InputDialog(context)
                .setTitle("是否唤起示例店铺小程序")
                .setMessage("商品仅在小程序端上架哦\n是否唤起小程序查看商品")
                .setCancelText("取消")
                .setConfirmText("唤起")
                .setListener(object : InputDialogListener {
                    // Only onConfirm is overridden here, so choosing the confirm button is the
                    // only action that launches anything.
                    override fun onConfirm(dialog: BaseDialog?) {
                        // prodId is placed into the query string unencoded, e.g. prodId 123 gives
                        // packageBase/pages/goods_detail/goods_detail?prodId=123.
                        WeChatLauncher.launchMiniProgram(
                            context,
                            "packageBase/pages/goods_detail/goods_detail?prodId=${prodId}",
                        )
                    }
                })
                .show()
        }
    }
    fun openProductWithSource(context: Context,prodId : String, source: String? = null,from :ShareMode = ShareMode.NORMAL,direct:Boolean = true) {
        if(direct){
            // source and from reach the route only in this direct branch; the mini-program path
            // uses prodId alone.
            RouteNavigator.getInstance().openProductDetail(prodId,source,from).navigate()
        }else{
            InputDialog(context)
                .setTitle("是否唤起示例店铺小程序")
                .setMessage("商品仅在小程序端上架哦\n是否唤起小程序查看商品")
                .setCancelText("取消")
                .setConfirmText("唤起")
                .setListener(object : InputDialogListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        WeChatLauncher.launchMiniProgram(
                            context,
                            "packageBase/pages/goods_detail/goods_detail?prodId=${prodId}",
                        )
                    }
                })
                .show()
        }
    }
}
