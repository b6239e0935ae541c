/*
 * Fetches the seckill detail, stores the switch, server time and style, then splits the flat
 * product records into one section per session and posts them. applyProducts groups adjacent
 * records by seckillId, and addSection turns each group into a SecKillData. positions gets the
 * index of each section that has not ended.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.SecKillProd
import com.sx.core.utils.TimeFormatUtils
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.SecKillData
import com.sx.shop.bean.SecKillStyle
import app.shop.type.PromotionType

/**
 * 秒杀列表。
 *
 * 拉取秒杀详情，把 `seckillProductSimpleVo` 按秒杀场次转成 [SecKillData]。
 *
 * 输出：
 * - [sections]：每个秒杀专场一个 SecKillData
 * - [enabled]：秒杀开关（来自详情的 isTrue）
 * - [style]：样式参数（来自 seckillOptimizeParam）
 */
class LimitedTimeProductViewModel : BaseViewModel() {

    private val api: ShopApiService by lazy { ShopApiService() }

    /** 秒杀样式参数（来自 seckillOptimizeParam） */
    var style: SecKillStyle? = null

    /** 秒杀专区是否启用（来自详情的 isTrue） */
    var enabled: Boolean = false

    /** 服务器当前时间戳（配合秒杀倒计时使用） */
    var serverTime: Long = 0L

    val sections: MutableLiveData<List<SecKillData>?> = MutableLiveData()

    /** 未结束的秒杀专场在分组列表中的序号 */
    val positions: MutableList<Int> = mutableListOf()

    // ────────────────────────── 入口 ──────────────────────────

    fun loadDetail(success: () -> Unit) {
        launchRequest(request = { api.getSecKillDetail() }) {
            // The second value is the server time. It is stored before applyProducts because each
            // section's state is judged against it.
            setOnSuccessTimestamp { bean, time ->
                enabled = bean?.isTrue == true
                serverTime = time ?: 0L
                style = bean?.seckillOptimizeParam
                applyProducts(bean?.seckillProductSimpleVo?.records)
                success()
            }
        }
    }

    /**
     * 将后端扁平列表（同 seckillId 连续）按秒杀场次拆分为 [SecKillData] 列表。
     */
    private fun applyProducts(list: List<SecKillProd>?) {
        // Cleared on every load so indexes from an earlier response don't remain.
        positions.clear()
        val out = ArrayList<SecKillData>()
        val temp: MutableList<SecKillProd> = ArrayList()
        var tempState = 0
        var tempSecKillId = ""
        var tempSecKillName = ""
        var tempTimestamp = 0L
        var index = 0
        var i = 0
        for (prod in list ?: emptyList()) {
            i++
            if (tempSecKillId.isNotEmpty() && tempSecKillId != (prod.seckillId ?: "")) {
                if (tempState != 2) positions.add(index)
                addSection(tempSecKillName, tempTimestamp, tempState, temp, out)
                index++
                temp.clear()
            }

            // Example: with serverTime 100, start 150 gives 1, end 90 gives 2, and start 50 with
            // end 200 gives 0. A time equal to start or end counts as running.
            val state = when {
                serverTime < (prod.startTimeStamp ?: 0L) -> 1            // 未开始
                serverTime > (prod.endTimeStamp ?: 0L) -> 2              // 已结束
                else -> 0                                                // 进行中
            }
            tempSecKillId = prod.seckillId ?: ""
            tempSecKillName = prod.seckillName ?: ""
            // Overwritten for each product, so a section takes its last product's state and time.
            tempState = state
            // Countdown target: the end time while running, the start time before it begins, 0
            // once ended.
            tempTimestamp = when (state) {
                0 -> prod.endTimeStamp ?: 0
                1 -> prod.startTimeStamp ?: 0
                else -> 0
            }
            temp.add(prod)

            // i counts from 1, so this is the last product, and the final group is flushed here. A
            // null or empty list skips the loop and posts an empty list.
            if (i == (list?.size ?: 0)) {
                if (tempState != 2) positions.add(index)
                addSection(tempSecKillName, tempTimestamp, tempState, temp, out)
            }
        }
        sections.value = out
    }

    private fun addSection(
        name: String,
        timestamp: Long,
        type: Int,
        prods: List<SecKillProd>,
        out: MutableList<SecKillData>
    ) {
        SecKillData().apply {
            seckillName = name
            // Computed once from the load-time serverTime.
            timeShow = TimeFormatUtils.formatCountdownBetween(serverTime, timestamp)
            this.timeStamp = timestamp
            this.type = type
            prods.forEach { products.add(it.toProductBean()) }
        }.also { out.add(it) }
    }

    /** 把 [SecKillProd] 转为 [ProductBean] */
    private fun SecKillProd.toProductBean(): ProductBean = ProductBean(
        prodId = prodId,
        prodName = prodName,
        pic = pic,
        secKillPrice = seckillPrice ?: 0.0,
        oriPrice = oriPrice,
        totalStocks = totalStocks ?: 0
    ).apply {
        viewType = PromotionType.LIMITED_TIME
    }
}
