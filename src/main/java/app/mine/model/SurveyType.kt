/*
 * Enumerates the entries of the mine page's feature grid, where each entry pairs a display label,
 * a drawable resource id and a string key.
 */
package app.mine.model

import com.sx.mine.R

/**
 * mValue is a string code kept apart from the enum's own name, and several entries differ from it
 * (SCORE_MALL carries SCORE_SHOP, MY_INVOICE carries BILL), so matching by this key has to compare
 * mValue rather than name.
 */
enum class SurveyType(val showName:String,val featureIcon:Int,val mValue:String) {
    SCORE_MALL("金币商城", R.drawable.ic_mine_score_mall, "SCORE_SHOP"),
    SHOP_CAR("购物车",R.drawable.ic_mine_shopcar,"SHOPPING_CAR"),
    MESSAGE("消息中心",R.drawable.ic_mine_message,"MESSAGE_CENTER"),
    CARD_ATLAS("集卡图鉴",R.drawable.ic_mine_card_atlas,"COLLECT_CARD"),
    SERVICE("在线客服",R.drawable.ic_mine_service,"SERVICE_ONLINE"),
    MY_COLLECTION("我的收藏",R.drawable.ic_mine_collection,"MY_COLLECT"),
    TURNTABLE("大转盘",R.drawable.ic_mine_turntable,"BIG_TURNTABLE"),
    WELFARE("福利中心",R.drawable.ic_mine_welfare,"WELFARE_CENTRE"),
    REWARD_RECORD("奖励记录",R.drawable.ic_mine_reward_record,"WINNING_RECORD"),
    MY_STEPS("我的足迹",R.drawable.ic_mine_steps,"MY_TRACK"),
    ANTI_FAKE("防伪查询",R.drawable.ic_mine_anti_fake,"ANTI_FAKE"),
    MY_INVOICE("我的发票",R.drawable.ic_mine_my_invoice,"BILL"),
    DISTRIBUTION_CENTER("族长中心",R.drawable.ic_mine_distribution,"DISTRIBUTION_CENTER"),
    TASK_CENTER("任务中心",R.drawable.ic_mine_task,"TASK_CENTER"),
    QUESTIONNAIRE("问卷调查",R.drawable.ic_mine_questionnaire,"QUESIONNAIRE"),
    EXCHANGE_CENTER("兑换中心",R.drawable.ic_mine_exchange_center,"CDKDH"),
    ZERO_PURCHASE("0元抽",R.drawable.ic_mine_zero_purchase,"ZERO_PURCHASE")
}
