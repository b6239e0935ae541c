/*
 * Each payment mode is paired with an integer code: full is -1, deposit 1, balance 0.
 */
package app.shop.type

/** 付款方式标识。*/
enum class PayType(val type: Int) {
    FULL(-1),
    FRONT_MONEY(1),
    BALANCE(0),   // 尾款
}
