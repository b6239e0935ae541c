package app.mine.model

enum class RewardOrderStatus(val status:Int) {
    /**
     * No constant has code 4, so a raw status of 4 matches none of these.
     */
    WAIT_DRAW(1), //待开奖
    WAIT_SEND(2), //待发货/等待处理
    WAIT_RECEIVE(3), //待收货/处理中
    FINISH(5) // 已完结/已处理
}
