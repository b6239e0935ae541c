package com.sx.message.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.shop.type.MessageCategory
import com.sx.bridge.base.BaseViewModel
import com.sx.message.bean.ActiveMessageBean
import com.sx.message.bean.MessageBean
import com.sx.message.mvvm.repository.MessageRepository
import constants.MessageItemType
import constants.ReadStatus

class MessageListViewModel : BaseViewModel() {
    private val messageList by lazy { MutableLiveData<MutableList<MessageBean>>() }
    private val activeList by lazy { MutableLiveData<MutableList<ActiveMessageBean>>() }
    private var messageType: MessageCategory = MessageCategory.SYSTEM
    private var hasNextPage: Boolean = false // 是否有下一页
    private var hasUnread: Boolean = false // 是否有未读消息
    private val totalCount by lazy { MutableLiveData<Int>()}
    private var page = 1
    fun getTotalCount(): MutableLiveData<Int> {
        return totalCount
    }
    fun setHasNextPage(hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
    }
    fun setHasUnread(hasUnread: Boolean) {
        this.hasUnread = hasUnread
    }
    private val repository by lazy {
        MessageRepository()
    }

    fun setMessageType(messageType: MessageCategory) {
        this.messageType = messageType
    }

    fun setPage(page: Int) {
        this.page = page
    }

    private fun getRepository(): MessageRepository {
        return repository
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
            getRepository().readMessage(map)
        }) {
            onSuccess {
                success()
            }
        }
    }

    fun markAllRead(success: () -> Unit){
        request({
            getRepository().readAllMessages(getMessageType().type)
        }) {
            onSuccess {
                success()
            }
        }
    }
    fun getMessageList(): MutableLiveData<MutableList<MessageBean>> {
        return messageList
    }

    fun getPage(): Int {
        return page
    }
    fun loadActiveMessages() {
        request({
            getRepository().getActiveMessages(getPage(), 20)
        }) {
            onSuccess {
                setHasNextPage(it?.pageList?.hasNextPage() ?: false)
                val beans = mutableListOf<ActiveMessageBean>()
                var hasUnreadResult = false
                it?.pageList?.records?.forEach {
                    it.viewType = MessageItemType.NORMAL
                    if (!hasUnreadResult) {
                        hasUnreadResult = it.readType == ReadStatus.UNREAD.status
                    }
                    setHasUnread(hasUnreadResult)
                    beans.add(it)
                }
                getActiveList().postValue(beans)
                getTotalCount().postValue(it?.pageList?.total)
            }
        }
    }

    private val hasUnreadData by lazy { MutableLiveData<Boolean>() }

    fun getHasUnreadData(): MutableLiveData<Boolean> {
        return hasUnreadData
    }

    fun getHasNextPage(): Boolean {
        return hasNextPage
    }

    fun getHasUnread(): Boolean {
        return hasUnread
    }

    fun getActiveList(): MutableLiveData<MutableList<ActiveMessageBean>> {
        return activeList
    }

    fun loadMessages() {
        request({
            getRepository().getMessages(getMessageType().type, getPage(), 20)
        }) {
            onSuccess {
                setHasNextPage(it?.pageList?.hasNextPage() ?: false)
                val beans = mutableListOf<MessageBean>()
                var hasUnreadResult = false
                it?.pageList?.records?.forEach {
                    it.viewType = MessageItemType.NORMAL
                    if (!hasUnreadResult) {
                        hasUnreadResult = it.status == ReadStatus.UNREAD.status
                    }
                    setHasUnread(hasUnreadResult)
                    beans.add(it)
                }
                getMessageList().postValue(beans)
                getTotalCount().postValue(it?.pageList?.total)
            }
        }
    }


    fun getMessageType(): MessageCategory {
        return messageType
    }

}
