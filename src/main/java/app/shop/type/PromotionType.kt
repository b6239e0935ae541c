/*
 * Four promotion entry kinds, carrying no values beyond their constant names.
 */
package app.shop.type

/** 升级入口类型。 */
enum class PromotionType {
    NORMAL,
    COLLECT,
    ACTIVITY,
    LIMITED_TIME,
}
