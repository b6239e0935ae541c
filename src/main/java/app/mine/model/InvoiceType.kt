package app.mine.model

//发票类型 1:公司 2:个人
enum class InvoiceType(val type:Int) {
    /**
     * The codes here are Int, unlike the String codes of InvoiceStatus.
     */
    COMPANY(1),      //公司
    PERSONAL(2),     //个人
}
