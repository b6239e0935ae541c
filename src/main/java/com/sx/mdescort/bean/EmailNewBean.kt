package com.sx.mdescort.bean

/**
 * 是否有新的邮件
 */
class EmailNewBean {
    //是否有新的邮件
    var hasNewMail = false
}
