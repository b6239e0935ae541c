/*
 * Defaults to zero messages, read, and the MESSAGE survey type.
 */
package com.sx.mine.bean

import app.mine.model.SurveyType

/**
 * 更多
 */
class MineMore {
    var messageCount = 0
    var isRead = true
    var mineMoreEnum = SurveyType.MESSAGE

}
