/*
 * Carries one nullable string, paramValue, which is null until assigned.
 */
package com.sx.mdescort.bean

class EscortRuleBean {
    var paramValue:String?=null
}
