/*
 * Each logistics status code is paired with its display text; 0 is the default entry, and 204 sits
 * outside the 1–4 run.
 */
package app.shop.type

/** 物流状态：state 为状态码，status 为展示用文案。 */
enum class LogisticState(val state: Int, val status: String) {
    LOGISTIC_1(1, "已揽收"),
    LOGISTIC_2(2, "运输中"),
    LOGISTIC_3(3, "已签收"),
    LOGISTIC_4(4, "问题件"),
    LOGISTIC_204(204, "到达目的城市"),
    LOGISTIC_DEFAULT(0, "暂无"),
}
