/*
 * Exposes suspend functions for the escort feature. Each one hands a single call on the shared
 * EscortApi.get() instance to executeRequest, which it inherits from NetworkErrorHandler, and
 * returns whatever that yields. The class keeps no state of its own, so the calls can be made in
 * any order. Several method names differ from the endpoint they reach, so read the lambda body to
 * see which request runs.
 */
package com.sx.mdescort.api

import com.sx.core.network.NetworkErrorHandler
import okhttp3.RequestBody

class EscortApi2:NetworkErrorHandler() {
    /**
     * The lambda itself is passed, not its result, so the request is only issued from inside
     * executeRequest.
     */
    suspend fun getExchangeInfo(propType: String) = executeRequest { EscortApi.get().getShopProp(propType) }


    suspend fun getHijackRule() = executeRequest { EscortApi.get().getRuleDesc() }

    //富镖的相关信息
    suspend fun getEscortNow() = executeRequest { EscortApi.get().getLatestCarriageProcess() }

    /**
     * The id is forwarded unchanged as the only argument of getTryUseMagicShieldState.
     */
    suspend fun getMagicShieldState(id: Long) = executeRequest { EscortApi.get().getTryUseMagicShieldState(id) }

    //领取富镖的奖励
    suspend fun cancelEscortById(id: Long) = executeRequest { EscortApi.get().pickMailPrize(id) }


    //获取当前进行快照
    suspend fun getDoingCarriage() = executeRequest { EscortApi.get().getMyCarriageInfo() }

    //获取当前劫镖目标

    suspend fun getCurrentCarriage() = executeRequest { EscortApi.get().getRandomNext() }


    //获取分享的次数
    suspend fun getShareAttackCount() = executeRequest { EscortApi.get().getBoostProps() }

    suspend fun getMaterialInfo() = executeRequest { EscortApi.get().getAvailableRandomCount() }

    /**
     * This calls selfInterruptEscort with the given id.
     */
    suspend fun confirmEscortById(id: Long) = executeRequest { EscortApi.get().selfInterruptEscort(id) }


    /**
     * The first argument is fixed to "escort", so only the status varies between calls.
     */
    suspend fun setOnlineStatus(onlineStatus: String) = executeRequest { EscortApi.get().updateOnlineStatus("escort", onlineStatus) }

    /**
     * The caller builds the request body, and it is passed straight to useMagicShield.
     */
    suspend fun submitEscortForm(param: RequestBody) = executeRequest { EscortApi.get().useMagicShield(param) }

    suspend fun attackCar(param: RequestBody) = executeRequest { EscortApi.get().attack(param) }

    suspend fun resetAttackState() = executeRequest { EscortApi.get().markCompleteNewerHelp() }

    suspend fun submitEscortReport(param: RequestBody) = executeRequest { EscortApi.get().createCarriage(param) }

    suspend fun submitEscortAction(param: RequestBody) = executeRequest { EscortApi.get().buyShopProp(param) }

    suspend fun getCarriageOfUser(id: Long) = executeRequest { EscortApi.get().findUserByRevengeCoupon(id) }

    /**
     * The id here is a String, unlike the Long ids taken by the other methods.
     */
    suspend fun getAttackHistory(id: String) = executeRequest { EscortApi.get().getAttackedHistory(id) }

    suspend fun getMaterialList() = executeRequest { EscortApi.get().getBackpackProps() }

    suspend fun getCarriageDetail(id: Long) = executeRequest { EscortApi.get().getCarriageDetail(id) }

    suspend fun getEscortCarConfig() = executeRequest { EscortApi.get().getCarriages() }

    suspend fun getExperienceList() = executeRequest { EscortApi.get().getHistory() }

    /**
     * Both current and size are forwarded unchanged to getMailList.
     */
    suspend fun getEscortMessages(current: Int, size: Int) = executeRequest { EscortApi.get().getMailList(current, size) }

    /**
     * [type]  low 富贵榜   attack  攻击榜  defend 防守榜
     */
    suspend fun getRankList(type: String? = "low") = executeRequest { EscortApi.get().getRank(type) }

    suspend fun getEscortRule() = executeRequest { EscortApi.get().getEscortRules() }

    suspend fun getUserSimpleInfo() = executeRequest { EscortApi.get().getUserInfo() }


}
