/*
 * Maps each CommandBean type to a UI or service action: share sheets, toasts, routed dialogs, page
 * routing, event-bus posts and a new-user gift dialog driven by a network reply.
 * CommandQueue.processNext calls dispatch with the tracked context. Known types return true and
 * unknown ones return false, except that "page" returns whatever RouteDispatcher.route reports.
 * Within this method, only the toast, chkMsgNotify and unknown-type branches call processNext
 * themselves, so after any other branch the next command waits for another processNext call.
 */
package com.sx.bridge.command

import android.app.Activity
import android.content.Context
import tracker.ActivityTracker
import com.google.gson.GsonBuilder
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.bean.CommandBean
import com.sx.bridge.bean.RouterBean
import com.sx.bridge.dialog.NewUserOneDialog
import com.sx.bridge.dialog.NewUserTwoDialog
import com.sx.bridge.dialog.TurntableCountRemindDialog
import com.sx.bridge.dialog.share.ShareChannel
import com.sx.bridge.dialog.share.ShareDialog
import com.sx.bridge.router.RouteDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoAssistanceDialogDialog
import com.sx.bridge.service.IGlobalService
import com.sx.bridge.service.IMessageService
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils

/**
 * 负责执行实际的命令逻辑
 */
object CommandDispatcher {
    private val api by lazy { BridgeApi() }

    fun dispatch(context: Context, command: CommandBean): Boolean {
        return when (command.type) {
            "share" -> {
                // Requires the context to be an Activity. Each missing param is shown as empty
                // text on the sheet.
                ShareDialog(context as Activity)
                    .setItems(
                        mutableListOf(
                            ShareChannel.WECHAT,
                            ShareChannel.WECHAT_CIRCLE,
                            ShareChannel.LINK
                        )
                    )
                    .setTitle(command.params?.get("title")?.asString ?: "")
                    .setSummary(command.params?.get("msg")?.asString ?: "")
                    .setTargetUrl(command.params?.get("url")?.asString ?: "")
                    .setImageUrl(command.params?.get("icon")?.asString ?: "")
                    .show()
                true
            }

            "toast" -> {
                // The text is only queued, so the next command runs at once while ToastQueue
                // spaces out the messages.
                ToastQueue.instance.enqueue(command.params?.get("text")?.asString ?: "")
                CommandQueue.instance.processNext()
                true
            }

            "submitBoost" -> {
                RouteNavigator.getInstance().gotoAssistanceDialogDialog().resolve()
                true
            }

            "submitGeneralBoost" -> {
                RouteNavigator.getInstance().gotoAssistanceDialogDialog(true).resolve()
                true
            }

            "birthToast" -> {
                RouteNavigator.getInstance().openBirthdayDialog().resolve()
                true
            }

            "seckillOptimize" -> {
                RouteNavigator.getInstance().openSecKillNewUserDialog().resolve()
                true
            }

            "chkMsgNotify" -> {
                (RouteNavigator.getInstance().getMessageService().resolve().value() as IMessageService).refreshMessages()
                // The refresh is started and the queue moves straight on to the next command.
                CommandQueue.instance.processNext()
                true
            }

            "checkShareLotteryRemind" -> {
                RouteNavigator.getInstance().openWinningDialog().resolve()
                true
            }

            "page" -> {
                // A new Gson is built for each page command with the factory, so a null "params"
                // inside the payload becomes an empty object before it is mapped to RouterBean.
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(ParamsDefaultsAdapterFactory())
                    .create()
                val currPage = gson.fromJson(command.params, RouterBean::class.java)
                Logger.d("PUSH_LOG", "router=$currPage")
                RouteDispatcher.route(context, currPage)
            }

            "shopMaintainToast" -> {
                val next = RouteNavigator.getInstance().getGlobalService().resolve().value() as IGlobalService
                // Only a command that arrives while the flag is off turns the flag on and posts
                // the command on the maintenance bus. Repeats after that do nothing but still
                // return true.
                if (!next.isEnabled()) {
                    next.setEnabled(true)
                    LiveEventBus.get<Any>("mall_under_maintenance").post(command)
                }
                true
            }

            "escortGetCarriageProcess" -> {
                LiveEventBus.get<Any>("escort_get_carriage_process").post(true)
                true
            }

            "registerGiftToast" -> {
                // The request is asynchronous, so dispatch returns true before the gifts arrive.
                // curActivity() must be non-null when the reply comes.
                RequestLauncher.launchRequest(
                    requestBlock = {
                        api.fetchRegisterGifts()
                    },
                    listenerBuilder = {
                        onSuccess = { registerGifts ->
                            if (registerGifts?.size == 2) {
                                // With two gifts, the coin amount comes from the one whose
                                // giftType is "1", or 0 if neither is. A null list or any other
                                // size shows nothing.
                                var registerGift =
                                    registerGifts.firstOrNull { it.giftType == "1" }
                                NewUserTwoDialog(ActivityTracker.curActivity()!!).setCoinAmount(
                                    registerGift?.gift ?: 0
                                ).show()
                            } else if (registerGifts?.size == 1) {
                                // A single gift shows its own type and amount, defaulting to "1"
                                // and 0.
                                NewUserOneDialog(
                                    ActivityTracker.curActivity()!!
                                ).setRewardType(
                                    registerGifts[0].giftType ?: "1",
                                    registerGifts[0].gift ?: 0
                                ).show()
                            }
                        }
                    }
                )
                true
            }

            "registerLotteryExpireToast" -> {
                TurntableCountRemindDialog(ActivityTracker.curActivity()!!).show()
                true
            }

            else -> {
                // The message asks the user to upgrade. The queue still advances, so an unknown
                // type does not halt later commands.
                ToastUtils.show("当前版本不支持该功能，请升级新版本")
                CommandQueue.instance.processNext()
                false
            }
        }
    }
}
