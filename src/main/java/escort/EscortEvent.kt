package escort

/**
 * 镖车事件
 */
enum class EscortEvent(val mValue: String) {
    /**
     * 加一步
     */
    ADD_STEP("0"),

    /**
     * 成功
     */
    SUCCESSFUL("1"),

    /**
     * 失败
     */
    FAILED("2"),

    /**
     * 被抢夺
     */
    ATTACKED("3")
}
