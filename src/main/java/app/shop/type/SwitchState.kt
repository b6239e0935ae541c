/*
 * Pairs each on or off state with the integer status it stands for.
 */
package app.shop.type

/** 开关状态：status 为状态码（1=开，0=关）。*/
enum class SwitchState(val status: Int) {
    OPEN(1),
    CLOSE(0),
}
