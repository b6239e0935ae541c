/*
 * Exposes lottery endpoints as suspend functions. Each method forwards its arguments unchanged to
 * one call on the shared ExtractApi.api client, inside executeRequest inherited from
 * NetworkErrorHandler, so its result type is whatever executeRequest gives for that call. The
 * class keeps no state and needs no call order.
 */
package com.sx.mdlottery.api

import com.sx.core.network.NetworkErrorHandler
import okhttp3.RequestBody

/**
 * Wrapper names do not always match the endpoint they call: deleteWinning calls recoverBox, pay
 * calls submitBlindBoxOrder and updateReminder calls enrollShareLottery. Nullable recordType,
 * status and reminder are passed on as null rather than defaulted here.
 */
class ExtractApi2:NetworkErrorHandler() {

    /**
     * 盲盒首页数据
     */
    suspend fun getBoxInit()= executeRequest { ExtractApi.api.fetchBoxHome() }

    /**
     * 获取抽奖规则
     */
    suspend fun getBoxRule()= executeRequest { ExtractApi.api.fetchBoxRuleDesc() }

    /**
     * 盲盒中奖列表
     */
    suspend fun getByCoinWinning()= executeRequest { ExtractApi.api.fetchWinningRecordCommodity() }

    /**
     * 盲盒中奖列表分页
     */
    suspend fun getByCoinWinningPage(current:Int, size:Int, recordType: Int?)= executeRequest { ExtractApi.api.fetchWinningRecords(current, size, recordType) }

    /**
     * 获取规则
     */
    suspend fun getRuleText()= executeRequest { ExtractApi.api.fetchRuler() }

    /**
     * 获取金币抽奖信息
     */
    suspend fun getByCoin()= executeRequest { ExtractApi.api.fetchShareLotteryList() }

    /**
     * 确认领取
     */
    suspend fun claimWinning(winningRecordId:Int,)= executeRequest { ExtractApi.api.confirmReceipt(winningRecordId) }

    /**
     * 删除中奖记录
     */
    suspend fun deleteWinning(winningRecordId:Int)= executeRequest { ExtractApi.api.recoverBox(winningRecordId) }

    /**
     * 抽奖
     */
    suspend fun pay(param: RequestBody)= executeRequest { ExtractApi.api.submitBlindBoxOrder(param) }

    /**
     * 获取抽奖结果
     */
    suspend fun getExtractResult()= executeRequest { ExtractApi.api.acquirePayment() }

    /**
     * 更新提醒设置,wfhdConfigId:活动配置id
     */
    suspend fun updateReminder(wfhdConfigId:Long,reminder:Boolean?)= executeRequest { ExtractApi.api.enrollShareLottery(wfhdConfigId,reminder) }

    /**
     * 抽奖记录
     */
    suspend fun getRecordPage(current: Int, size: Int, status: Int?)= executeRequest { ExtractApi.api.fetchBoxRecords(current, size,status) }
}
