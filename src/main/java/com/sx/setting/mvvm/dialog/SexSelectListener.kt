/*
 * A single-method callback that receives the chosen gender; as a fun interface, it can be passed
 * as a lambda.
 */
package com.sx.setting.mvvm.dialog

import model.SexType

/**
 * 选择性别
 */
fun interface SexSelectListener {

    fun onSexSelected(sexType: SexType)

}
