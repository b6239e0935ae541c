/*
 * Task kinds, each holding the string code it is stored and matched by. The groups are daily
 * tasks, tasks to complete, diary tasks and one-off events such as a first visit.
 */
package task

enum class TaskType(val code: String) {

    /**
     * 日常任务
     */
    DAILY_LOTTERY("dailyLottery"),
    DAILY_BUY_CASH_PROD("dailyBuyCashProd"),
    DAILY_LIGHT_CARD("dailyLightCard"),

    /**
     * 需要完成的任务
     */
    COMPLETE_USERINFO("completeUserInfo"),
    FIRST_ORDER("firstOrder"),
    LEVEL_UP("levelUp"),
    MORE_SCORE("moreScore"),
    MORE_FRIEND_HELP("moreFriendHelp"),

    /**
     * Lookups by code must use these exact strings, including their diary prefix and camelCase.
     */
    DIARY_SIGN("diarySign"),
    DIARY_SHARE_PROD("diaryShareProd"),
    DIARY_VISIT_SHOP_HOME("diaryVisitShopHome"),

    REGISTERED("registered"),

    /**
     * 首次进入
     */
    FIRST_VISIT_NFT_HOME("firstVisitNftHome"),

    /**
     * 产品评论
     */
    PROD_COMMENT("prodComment"),

    /**
     * 推荐好友
     */
    INVITE_NEW_USER("inviteNewUser"),

    /**
     * 完成护送任务
     */
    COMPLETED_ESCORT_TASK("completedEscortTask");
}
