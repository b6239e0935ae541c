/*
 * Four action kinds, told apart only by name, with no data attached.
 */
package com.sx.core.consts

enum class ActionType {
    NORMAL,
    USER_INFO,
    PAY_PASSWORD,
    SAVE_BIND,
}
