package app.channel

/**
 * @Description 渠道对应的类型
 */
enum class ChannelType {
    /**
     * 盒蛋
     */
    BOX,

    /**
     * 商城
     */
    MALL,

    /**
     * 对战平台
     */
    BATTLE_PLATFORM
}
