/*
 * Groups a prize win with its delivery, the user's address and the related order; all four are
 * nullable and must be passed.
 */
package com.sx.shop.bean

import com.sx.bridge.bean.PrizeBean
import com.sx.core.bean.AddressBean

data class PrizeDetailBean(
    var delivery: DeliveryDto?,
    var userAddr: AddressBean?,
    var winningRecord: PrizeBean?,
    var orderVo: OrderInfo?,
)
