/*
 * Statistics tiles, each pairing a drawable resource id with its title label; the unit shown in
 * each title varies from item to item.
 */
package app.distribution

import com.sx.distribution.R

/**
 * icon holds an R.drawable resource id, not image data, so it must be resolved through Android
 * resources.
 */
enum class StatisticsItem(val icon: Int, val title: String) {
    CLICK_COUNT(R.drawable.distribution_icon_statistics_click_count, "点击数"),
    PAY_COUNT(R.drawable.distribution_icon_statistics_pay_count, "付款人数(人)"),
    DEAL(R.drawable.distribution_icon_statistics_deal, "付款成交金额(元)"),
    ORDER_COUNT(R.drawable.distribution_icon_statistics_order_count, "付款订单数(笔)"),
    PAY_ESTIMATE_INCOME(R.drawable.distribution_icon_statistics_estimate, "付款预估收入(元宝)"),
    SETTLEMENT_ESTIMATE_INCOME(R.drawable.distribution_icon_statistics_settlement, "结算预估收入(元宝)"),
    UNIT_PRICE(R.drawable.distribution_icon_statistics_unit_price, "平均客单价(元)"),
    COMMISSION(R.drawable.distribution_icon_statistics_commission, "平均客单佣金(元宝)")
}
