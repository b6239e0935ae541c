/*
 * Filing states, mapped to the integer codes 0 and 1.
 */
package app.distribution

enum class RecordState(val type: Int) {
    TO_BE_RECORDED(0),//待备案
    RECORDED(1)//已备案
}
