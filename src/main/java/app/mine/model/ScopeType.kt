package app.mine.model

//优惠券适用范围
enum class ScopeType(val type:String) {  //"0":全平台通用 "1":指定品类可用 "2":指定包邮区域

    /**
     * The code is a String ("0" to "2"), so compare it with string values, not with Int.
     */
    PLATFORM("0"),  //全平台通用
    CATEGORY("1"),  //指定品类
    POSTAGE("2"), //指定包邮区域
}
