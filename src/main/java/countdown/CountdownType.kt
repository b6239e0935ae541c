/*
 * Four constants with ordinals 0 to 3, from NORMAL to FINISH.
 */
package countdown

/** What an order's countdown counts down to: payment, the presale start, the balance payment, or nothing left. */
enum class CountdownType {
    NORMAL,
    PRE_SELL_TIME,
    TAIL,
    FINISH,
}
