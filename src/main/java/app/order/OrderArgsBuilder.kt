/*
 * Collects order-screen arguments into one Bundle through chainable builder calls, each of which
 * writes its keys into the same instance and returns the builder. The key constants are the Bundle
 * keys a reader must use. Calls can be combined, and a later call overwrites any key an earlier
 * one already set, so the order of calls decides the final values. getArgs hands back that live
 * Bundle, so writes made after it show up in the returned object.
 */
package app.order

import android.os.Bundle
import app.shop.type.PayType
import app.shop.type.SwitchState

const val KEY_ORDER_NUMBER = "orderNumber"
const val KEY_PRODUCT_COUNT = "prodCount"
const val KEY_PRODUCT_ID = "prodId"
const val KEY_MERCHANT_ID = "shopId"
const val KEY_SKU_ID = "skuId"
const val KEY_PRE_SELL_STATUS = "preSellStatus"
const val KEY_BALANCE_BEGIN_TIME = "balanceBeginTime"
const val KEY_BALANCE_END_TIME = "balanceEndTime"
const val KEY_ADDRESS_ID = "addressId"
const val KEY_IS_DEPOSIT = "isDeposit"
const val KEY_REFERENCE_ID = "referenceId"
const val KEY_WINNING_ID = "winningId"
const val KEY_BASKET_IDS = "basketIds"

class OrderArgsBuilder {

    private val args = Bundle()

    /**
     * Returns the builder's own Bundle instance, not a snapshot of it.
     */
    fun getArgs() = args

    fun withOrder(
        orderNumber: String,
        prodCount: Int,
        prodId: String,
        shopId: String,
        skuId: Int,
        preSellStatus: Int,
        balanceBeginTime: String,
        balanceEndTime: String,
        addressId: String
    ) = this.apply {
        args.run {
            putString(KEY_ORDER_NUMBER, orderNumber)
            putInt(KEY_PRODUCT_COUNT, prodCount)
            putString(KEY_PRODUCT_ID, prodId)
            putString(KEY_MERCHANT_ID, shopId)
            putInt(KEY_SKU_ID, skuId)
            putInt(KEY_PRE_SELL_STATUS, preSellStatus)
            putString(KEY_BALANCE_BEGIN_TIME, balanceBeginTime)
            putString(KEY_BALANCE_END_TIME, balanceEndTime)
            putString(KEY_ADDRESS_ID, addressId)
            // KEY_IS_DEPOSIT is always set to the balance pay type here, whatever the order's
            // values.
            putInt(KEY_IS_DEPOSIT, PayType.BALANCE.type)
        }
    }

    /**
     * Writes only the four product keys, and leaves any pre-sale, time and deposit keys as they
     * were.
     */
    fun withProduct(prodCount: Int, prodId: String, shopId: String, skuId: Int) = this.apply {
        args.run {
            putInt(KEY_PRODUCT_COUNT, prodCount)
            putString(KEY_PRODUCT_ID, prodId)
            putString(KEY_MERCHANT_ID, shopId)
            putInt(KEY_SKU_ID, skuId)
        }
    }

    fun withDeposit(
        prodCount: Int,
        prodId: String,
        shopId: String,
        skuId: Int,
        preSellStatus: Int,
        payType: Int,
        balanceBeginTime: String,
        balanceEndTime: String,
        referenceId: String
    ) = this.apply {
        args.run {
            putInt(KEY_PRODUCT_COUNT, prodCount)
            putString(KEY_PRODUCT_ID, prodId)
            putString(KEY_MERCHANT_ID, shopId)
            putInt(KEY_SKU_ID, skuId)
            putInt(KEY_PRE_SELL_STATUS, preSellStatus)
            putString(KEY_BALANCE_BEGIN_TIME, balanceBeginTime)
            putString(KEY_BALANCE_END_TIME, balanceEndTime)
            putString(KEY_REFERENCE_ID, referenceId)
            // The deposit flag is written only for an open pre-sale paid by front money; otherwise
            // KEY_IS_DEPOSIT keeps any earlier value or stays absent.
            if (preSellStatus == SwitchState.OPEN.status && payType == PayType.FRONT_MONEY.type) {
                args.putInt(KEY_IS_DEPOSIT, payType)
            }
        }
    }

    fun withWinning(
        prodCount: Int,
        prodId: String,
        shopId: String,
        winningId: String,
        skuId: Int? = null
    ) = this.apply {
        args.run {
            putInt(KEY_PRODUCT_COUNT, prodCount)
            putString(KEY_PRODUCT_ID, prodId)
            putString(KEY_MERCHANT_ID, shopId)
            putString(KEY_WINNING_ID, winningId)
            // A null skuId leaves KEY_SKU_ID untouched instead of writing a default.
            skuId?.let { putInt(KEY_SKU_ID, it) }
        }
    }

    fun withBasketIds(basketIds: ArrayList<Int>) = this.apply {
        args.putIntegerArrayList(KEY_BASKET_IDS, basketIds)
    }
}
