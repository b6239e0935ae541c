/*
 * ARouter provider contract exposing the unread count as LiveData, plus a plain count, clear and
 * refresh.
 */
package com.sx.bridge.service

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider

interface IMessageService : IProvider {
    fun getUnreadCount(): LiveData<Int>
    fun clearMessages()
    fun refreshMessages()
    fun getMessageCount(): Int
}
