package com.sx.message.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.shop.type.MessageCategory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMessageService
import com.sx.core.ktx.showView
import com.sx.message.R
import com.sx.message.databinding.ActivityMessageListBinding
import com.sx.message.mvvm.ui.fragment.ActiveMessageListFragment
import com.sx.message.mvvm.ui.fragment.MessageListFragment
import com.sx.message.mvvm.viewmodel.MessageListViewModel
import toast.show

/**
 * Opened through the router at this path; the category arrives as the "messageType" extra and
 * selects both the title and which list fragment is shown.
 */
@Route(path = "/message/list")
class MessageListActivity : BaseActivity<ActivityMessageListBinding>() {

    @JvmField
    @Autowired(name = "messageType")
    var messageType: MessageCategory = MessageCategory.SYSTEM

    /**
     * Lazy so the fragment is built with the injected category rather than the default SYSTEM.
     */
    private val messageListFragment by lazy { MessageListFragment.newInstance(messageType) }

    private val activeFragment by lazy { ActiveMessageListFragment() }

    private val viewModel by lazy {
        getViewModel(MessageListViewModel::class.java)
    }

    private val messageService by lazy {
        RouteNavigator.instance.getMessageService().provider().service() as IMessageService

    }

    /**
     * Adds only while the container is empty, so a fragment restored with the activity is kept
     * and none stacks on it; the commit is synchronous and tolerates saved state.
     */
    private fun showFragment(fragment: Fragment) {
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_view) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.llContent.showView()
        // Must happen before a fragment is added so the shared view model already knows the
        // category.
        viewModel.messageType = messageType
        bindingView.tvTitle.text = when (messageType) {
            MessageCategory.ACTIVE -> {
                "活动优惠"
            }

            MessageCategory.ORDER -> {
                "订单消息"
            }

            else -> {
                "系统消息"
            }
        }
        bindingView.ivBack.setOnClickListener(::onBackClicked)
        bindingView.ivClear.setOnClickListener(::onClearClicked)

        // ACTIVE uses its own fragment; ORDER, SYSTEM and any other category share the generic
        // list.
        when (messageType) {
            MessageCategory.ACTIVE -> showFragment(activeFragment)
            else -> showFragment(messageListFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onClearClicked(view: View) {
        // The local flag is cleared before the request so a second tap reports nothing unread
        // instead of sending again.
        if (viewModel.hasUnread) {
            "消息提示已清空".show()
            viewModel.hasUnread = false
            // After the server marks everything read, the shared message service refreshes and
            // observers are told through hasUnreadData.
            viewModel.markAllRead {
                messageService.refreshMessages()
                viewModel.hasUnreadData.postValue(true)
            }
        } else {
            "暂无未读消息".show()
        }
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideSoftInput(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showSoftInput(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }
}
