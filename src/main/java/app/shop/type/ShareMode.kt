/*
 * Two share modes, carrying no values beyond their constant names.
 */
package app.shop.type

/** 分享口令模式（普通/邀请）。 */
enum class ShareMode {
    NORMAL,
    INVITE,
}
