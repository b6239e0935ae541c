/*
 * Plain constants with no values; their ordinals follow declaration order, with LOGIN first.
 */
package app.auth

/** The screen a login page opens as, and the step the verify-code page goes on to. */
enum class LoginScene {
    LOGIN,
    LOGIN_PASSWORD,
    BIND_PHONE,
    FORGET_PASSWORD
}
