/*
 * ViewModel for a coupon screen that loads welfare counts, rules and coupon lists through MineApi2
 * and redeems coupons, all via BaseViewModel's request, publishing results to LiveData.
 * loadCoupons fills availableCoupons from either a plain welfare list or a paged query, storing
 * total, hasMore and lastId from the paged reply. For selection, the refresh methods first set
 * each coupon's check flag from selectedIds or checkedCoupons. They then call markRepelled, which
 * flags coupons that cannot be combined and publishes the picked ones, and post the result to
 * availableCoupons. selectedIds or checkedCoupons must be set before a refresh, or every coupon
 * ends up unchecked.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.shop.type.VoucherType
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.bean.RuleBean
import com.sx.bridge.ktx.Reduce
import com.sx.bridge.ktx.applyReduces
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.WelfareCouponCountBean
import toast.ToastUtils

class CouponViewModel : BaseViewModel() {
    private val api by lazy { MineApi2() }

    /**
     * Only this class can change page and pageSize; they are sent with pageStart to getCouponPage.
     */
    var page = 1
        private set
    var pageSize = 10
        private set
    var pageStart = 1
    var total = 0
    var lastId:Long = 0
    var hasMore = false

    val availableCoupons = MutableLiveData<List<CouponInfo>>()
    val pickedCoupons = MutableLiveData<List<CouponInfo>>()
    val welfareCount = MutableLiveData<WelfareCouponCountBean>()

    fun fetchWelfareCount() {
        request({ api.getWelfareCouponCount() }) { onSuccess { welfareCount.value = it } }
    }

    var rule: RuleBean ?= null

    var selectedIds : ArrayList<Int> ?= null
    var checkedCoupons : List<CouponInfo>? = null

    // 根据已选中的优惠券计算其余优惠券的互斥状态，并发布已选中的优惠券
    fun markRepelled(list: List<CouponInfo>?,price : Double): List<CouponInfo>? {
        // Only the first checked coupon of each identification type (1, 5, 4) counts as selected,
        // so later checked ones of the same type are left out of pickedCoupons.
        val selectedFix = list?.firstOrNull { it.check && it.getDiscountIdentificationType() == 1 }
        val selectedCond = list?.firstOrNull { it.check && it.getDiscountIdentificationType() == 5 }
        val selectedPct = list?.firstOrNull { it.check && it.getDiscountIdentificationType() == 4 }


        list?.forEach { coupon ->
            when (coupon.getDiscountIdentificationType()) {
                // A selected type-4 coupon also flags itself, since it is part of the list being
                // walked.
                4 -> coupon.repel = selectedPct != null
                1 -> {
                    coupon.repel = selectedFix != null
                    // With no type-1 picked but a type-5 picked, a type-1 coupon stays usable only
                    // if the price after its own reduction still meets the type-5 cash condition;
                    // e.g. if applyReduces returns 80 and the condition is 90, repel becomes true.
                    if (selectedFix == null && selectedCond != null) {
                        val couponType = coupon.getCouponType()
                        val isDiscount = if (couponType == 2) 1 else 0
                        // Coupon type 2 passes its discount with isDiscount 1, others pass the
                        // reduce amount with 0; missing values become 0.0.
                        val valueAmount = if (coupon.getCouponType() == 2) coupon.getCouponDiscount() ?: 0.0 else coupon.getReduceAmount() ?: 0.0
                        val reduces = applyReduces(price, Reduce(isDiscount,valueAmount), null)
                        coupon.repel = reduces < (selectedCond?.getCashCondition() ?: 0.0)
                        if(coupon.isOverlayUsage() == 0){
                            coupon.repel = true
                        }
                    }
                }
                5 -> {
                    coupon.repel = selectedCond != null
                    // Mirror of the type-1 case: each type-5 coupon's own cash condition is tested
                    // against the price reduced by the selected type-1, and a non-overlay type-1
                    // repels every type-5.
                    if (selectedCond == null && selectedFix != null) {
                        val couponType = selectedFix.getCouponType()
                        val isDiscount = if (couponType == 2) 1 else 0
                        val valueAmount = if (selectedFix.getCouponType() == 2) selectedFix.getCouponDiscount() ?: 0.0 else selectedFix.getReduceAmount() ?: 0.0
                        val reduces = applyReduces(price, Reduce(isDiscount,valueAmount), null)
                        val event = coupon.getCashCondition()?:0.0
                        coupon.repel = reduces < event
                        if(selectedFix.isOverlayUsage() == 0){
                            coupon.repel = true
                        }
                    }
                }
            }
        }
        // Order is fixed, cond, pct with nulls dropped; a null list publishes an empty list.
        pickedCoupons.value = listOfNotNull(selectedFix, selectedCond, selectedPct)
        return list
    }

    fun redeemCoupon(map: Map<String, Long>, success: () -> Unit) {
        request({ api.postLongParams(map) }) {
            onSuccess { success() }
        }
    }

    fun refreshAvailableCoupons(list: List<CouponInfo>?,price : Double) {
        // The id is narrowed to Int to match selectedIds; a null id or null selectedIds leaves the
        // coupon unchecked.
        list?.forEach { coupon -> coupon.check = selectedIds?.contains(coupon.getCouponUserId()?.toInt()) == true }
        val callbackList = markRepelled(list, price)
        availableCoupons.value = callbackList ?: mutableListOf()
        // The toast shows on every call, even for a null list.
        ToastUtils.show("已使用推荐优惠")
    }
    fun loadRule(success: (RuleBean?) -> Unit) {
        request({ api.getRule() }) {
            onSuccess {
                // The rule is cached before the callback runs.
                rule = it
                success(it)
            }
        }
    }

    fun loadCoupons(type: Int,openCouponType:String) {
        // Welfare coupons come unpaged, so total is the list size and the paging fields stay
        // untouched.
        if(type == VoucherType.WELFARE.type){
            request({ api.getCoupons(1,openCouponType) }) {

                onSuccess {
                    total = it?.size ?: 0
                    availableCoupons.value = it
                }
            }
        }else{
            // Card type maps to statuses 1 and 3, used to 2, anything else to 0.
            val status = when (type) {
                VoucherType.CARD.type -> intArrayOf(1,3)
                VoucherType.USED.type -> intArrayOf(2)
                else -> intArrayOf(0)
            }

            request({ api.getCouponPage(pageStart,page,pageSize,status,openCouponType) }) { onSuccessTimestamp { bean, time ->
                total = bean?.total ?: 0
                hasMore = bean?.hasNextPage() ?: false
                // The reply timestamp becomes lastId, or 0 when absent.
                lastId = time ?: 0
                availableCoupons.value = bean?.records
            } }

        }

    }
    fun refreshCheckedCoupons(list: List<CouponInfo>?,price : Double) {
        list?.forEach { coupon ->

            if(checkedCoupons == null){
                coupon.check = selectedIds?.contains(coupon.getCouponUserId()?.toInt()) == true
            }else{
                var ttemp = false
                checkedCoupons?.let { tempList ->
                    tempList.forEach {
                        if(coupon.getCouponUserId() == it.getCouponUserId()){
                            ttemp = true
                        }
                    }
                }
                coupon.check = ttemp
            }

        }
        val callbackList = markRepelled(list, price)
        availableCoupons.value = callbackList ?: mutableListOf()
    }
}
