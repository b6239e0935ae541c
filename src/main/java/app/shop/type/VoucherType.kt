package app.shop.type

/**
 * Codes 0–5 mix where a voucher came from with its state, so one voucher has one code only.
 */
enum class VoucherType(val type: Int) {
        // 用户领取
        CARD(0),

        // 福利券
        WELFARE(1),

        // 订单赠送
        ORDER(2),

        // 已使用
        USED(3),

        // 已过期
        OVERTIME(4),

        // 不可用
        ORDER_DISABLE(5),
    }
