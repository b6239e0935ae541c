/*
 * Task states, each paired with its string status code.
 */
package task

enum class TaskStatus(val status: String) {
    /**
     * 进行中
     */
    TO_OVER("toOver"),

    /**
     * 待领取
     */
    TO_RECEIVE("toReceive"),

    /**
     * 已完成
     */
    OVERED("overed")
}
