package app.shop.type

/** 登录意图：协助 / 切换。 */
enum class LoginAction {
    /**
     * Has no codes, so callers tell the two modes apart by the enum constant alone.
     */
    ASSISTANCE,
    CHANGE_LOGIN,
}
