/*
 * Status of the current escort cart, each with a string code.
 */
package escort

/**
 * 当前镖车的状态
 */
enum class EscortStatus(val mValue: String) {

    NONE("0"),

    /**
     * 镖车存活
     */
    EXISTING("1"),

    /**
     * 镖车被毁掉
     */
    DEAD("2")
}
