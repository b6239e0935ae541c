/*
 * Keeps the count in one LiveData that observers read through getUnreadCount. refreshMessages
 * fetches the count when a user is signed in, and clearMessages resets it to 0. getMessageCount
 * reads the last value at once.
 */
package com.sx.message.service

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.service.IMessageService
import com.sx.core.network.RequestLauncher
import com.sx.message.mvvm.repository.MessageRepository

/**
 * The signed-in user's unread message count, as the home and mine badges show it: refreshed from
 * the server, emptied on logout.
 */
@Route(path = "/message/service")
class MessageService : IMessageService {
    /**
     * Built on the first refresh only.
     */
    private val repository by lazy { MessageRepository() }
    private val unreadCount = MutableLiveData(0)

    override fun getUnreadCount(): LiveData<Int> = unreadCount

    override fun clearMessages() {
        unreadCount.postValue(0)
    }

    override fun refreshMessages() {
        // When signed out, no request is made and the count keeps its last value.
        if (!UserManager.isLogin) return
        RequestLauncher.request({ repository.getUnreadCount() }) {
            // A null count in a successful response becomes 0.
            onSuccess { unreadCount.value = it ?: 0 }
        }
    }

    override fun getMessageCount(): Int = unreadCount.value ?: 0

    override fun init(context: Context?) {
    }
}
