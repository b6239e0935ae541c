package com.sx.message.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.shop.type.MessageCategory
import com.sx.bridge.base.BaseViewModel
import com.sx.core.network.ResponseListener
import com.sx.message.bean.ActiveMessageBean
import com.sx.message.bean.MessageBean
import com.sx.message.mvvm.repository.MessageRepository
import messageitem.MessageItemType
import messageitem.ReadStatus

class MessageListViewModel : BaseViewModel() {
    val messageList by lazy { MutableLiveData<MutableList<MessageBean>>() }
    val activeList by lazy { MutableLiveData<MutableList<ActiveMessageBean>>() }
    var messageType: MessageCategory = MessageCategory.SYSTEM
    var hasNextPage: Boolean = false // 是否有下一页
    var hasUnread: Boolean = false // 是否有未读消息
    val totalCount by lazy { MutableLiveData<Int>()}
    var page = 1
    val repository by lazy {
        MessageRepository()
    }

    fun markRead(id: String, success: () -> Unit) {
        val map = mutableMapOf<String, Any>()
        if (messageType == MessageCategory.ACTIVE) {
            map["noticeId"] = id
        } else {
            map["logId"] = id
            map["msgType"] = messageType.type
        }
        request({
            repository.readMessage(map)
        }) {
            onSuccess {
                success()
            }
        }
    }

    fun markAllRead(success: () -> Unit){
        request({
            repository.readAllMessages(messageType.type)
        }) {
            onSuccess {
                success()
            }
        }
    }

    fun loadActiveMessages() {
        request({
            repository.getActiveMessages(page, 20)
        }) {
            onSuccess {
                hasNextPage = it?.pageList?.hasNextPage() ?: false
                val beans = mutableListOf<ActiveMessageBean>()
                var hasUnreadResult = false
                it?.pageList?.records?.forEach {
                    it.viewType = MessageItemType.NORMAL
                    if (!hasUnreadResult) {
                        hasUnreadResult = it.readType == ReadStatus.UNREAD.status
                    }
                    hasUnread = hasUnreadResult
                    beans.add(it)
                }
                activeList.postValue(beans)
                totalCount.postValue(it?.pageList?.total)
            }
            reportFailure()
        }
    }

    val hasUnreadData by lazy { MutableLiveData<Boolean>() }
    val loadFailed by lazy { MutableLiveData<Boolean>() }

    fun loadMessages() {
        request({
            repository.getMessages(messageType.type, page, 20)
        }) {
            onSuccess {
                hasNextPage = it?.pageList?.hasNextPage() ?: false
                val beans = mutableListOf<MessageBean>()
                var hasUnreadResult = false
                it?.pageList?.records?.forEach {
                    it.viewType = MessageItemType.NORMAL
                    if (!hasUnreadResult) {
                        hasUnreadResult = it.status == ReadStatus.UNREAD.status
                    }
                    hasUnread = hasUnreadResult
                    beans.add(it)
                }
                messageList.postValue(beans)
                totalCount.postValue(it?.pageList?.total)
            }
            reportFailure()
        }
    }

    // A page that did not arrive is told as before and reported, so the list can ask again.
    private fun <T> ResponseListener<T>.reportFailure() {
        val toastFailure = onFailure
        val toastError = onError
        onFailure { code, message -> toastFailure(code, message); loadFailed.postValue(true) }
        onError = { toastError(it); loadFailed.postValue(true) }
    }

}
