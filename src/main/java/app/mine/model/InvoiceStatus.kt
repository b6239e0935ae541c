package app.mine.model

//发票状态 1:未开票 2:开票中 3:已开票 4:开票失败
enum class InvoiceStatus(val status:String) {
    /**
     * Codes are Strings "1" to "4", so match them as text, not as numbers.
     */
    APPLICATION("1"),    //未开票
    ISSUE_ING("2"),      //开票中
    ISSUED_SUCCESS("3"), //已开票
    ISSUED_FAIL("4")     //开票失败
}
