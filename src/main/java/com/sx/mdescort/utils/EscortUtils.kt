/*
 * Shows the escort result pop-up when a carriage-process event arrives on LiveEventBus.
 * requestCarriageProcess subscribes an activity. Each event fetches the current escort state and,
 * for a SUCCESSFUL or FAILED process flagged showPop, shows the matching dialog. It then
 * broadcasts a status change. The dialog references live in this singleton, so they are shared by
 * every subscribed activity.
 */
package com.sx.mdescort.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.mvvm.ui.activity.EscortMainActivity
import com.sx.mdescort.mvvm.ui.dialog.EscortFailedDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortProcessDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortSuccessDialog
import escort.EscortEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import tracker.ActivityTracker

object EscortUtils {

    /**
     * Kept so the next event can dismiss it before showing a replacement.
     */
    private var successDialog: EscortSuccessDialog? = null

    private var failedDialog: EscortFailedDialog? = null

    private val api by lazy { EscortApi2() }

    private var processDialog: EscortProcessDialog? = null

    /**
     * Closes any of the three dialogs that is still open, so only one result dialog is shown at a
     * time.
     */
    private fun dismissDialogs() {
        successDialog?.apply {
            if (isShowing()) dismiss()
        }
        failedDialog?.apply {
            if(isShowing()) dismiss()
        }
        processDialog?.apply {
            if (isShowing)  dismiss()
        }
    }


    /**
     * Passes the escort state to the callback only on success; failures never invoke it.
     */
    private fun requestNowInfo(requestSuccess : (EscortNowInfo?) -> Unit ) {
        RequestLauncher.launchRequest ({ api.getEscortNow()},{
            setOnSuccess {
                requestSuccess.invoke(it)
            }
        })
    }

    // Only reacts while the given activity is the current one.
    private fun handleCarriageStatus(activity: AppCompatActivity, data: Any?) {
        if (ActivityTracker.currentActivity() != activity) {
            return
        }
        requestNowInfo{
            // Maps the carriage process type to the EscortEvent with the same mValue; no match or
            // a null response gives null and falls to the else branch.
            var status = EscortEvent.values().find { event -> event.mValue == it?.carriageProcess?.type }
            when (status) {
                EscortEvent.SUCCESSFUL -> {
                    if(it?.showPop == true){
                        if (activity is EscortMainActivity) {
                            activity.resumeMapFragment()
                        }
                        dismissDialogs()
                        successDialog = EscortSuccessDialog(activity)
                        successDialog!!.bindCarriageProcess(it.carriageProcess).show()
                        // Tells other listeners that the carriage state changed once the result
                        // dialog is up.
                        LiveEventBus.get<Any>("escort_car_status_changed").post(true)
                    }
                }
                EscortEvent.FAILED -> {
                    if(it?.showPop == true){
                        if (activity is EscortMainActivity) {
                            activity.resumeMapFragment()
                        }
                        dismissDialogs()
                        failedDialog = EscortFailedDialog(activity)
                        failedDialog!!.setProcess(it.carriageProcess).show()
                        LiveEventBus.get<Any>("escort_car_status_changed").post(true)
                    }
                }
                else -> {
                }
            }
        }
    }


    fun requestCarriageProcess(context: AppCompatActivity) {
        // The event payload is ignored and serves only as a trigger. The observer follows the
        // activity's lifecycle, and each call adds another one.
        LiveEventBus.get<Any>("escort_get_carriage_process").observe(context, Observer {data-> handleCarriageStatus(context, data)})
    }
}
