package app.shop.type

/** 收银台结果。 */
enum class PayResult { SUCCESS, CANCEL }
