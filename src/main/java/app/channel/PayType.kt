/*
 * The server codes run 1 to 4 in declaration order, so each type is its ordinal plus one.
 */
package app.channel

/**
 * 支付方式，type 为提交给服务端的值
 */
enum class PayType(val type: Int) {
    ALIPAY(1),
    WECHAT(2),
    SCORE_PAY(3),
    ALIPAY_H5(4)
}
