/*
 * Hosts the four-tab main screen: a ViewPager of fragments supplied by the router, driven by a
 * RecyclerView bottom bar whose NavigationAdapter calls back into interceptSelect before a tab
 * changes. onLayoutInflated builds the bar and opens any dialog the route asked for, and initData
 * then fills the pager, so both must keep the same tab order. A tab index from the "index" intent
 * extra or from saved state goes through selectTab to both the pager and the bar. Event-bus
 * channels let other screens toggle the home tab's selected flag, request a scroll to the top, and
 * show the maintenance dialog.
 */
package com.sx.legendmall.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.sx.shop.R
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.CommandBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoAssistanceDialogDialog
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.service.IGlobalService
import com.sx.bridge.service.IMessageService
import com.sx.bridge.service.IMineService
import com.sx.bridge.utils.RegionRepository
import com.sx.core.base.BaseDialog
import com.sx.core.base.SxApplication
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.manager.ActivityStackManager
import com.sx.core.manager.LoginManager2
import com.sx.core.utils.Logger
import com.sx.legendmall.databinding.ActivityMainBinding
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import handler.HandlerUtils
import kotlin.jvm.JvmField
import kotlin.random.Random
import toast.ToastUtils
import app.shop.type.LifecycleScene
import app.shop.type.LoginAction
import app.shop.type.TrackEvent
import unnamed.FragmentPagerAdapter
import unnamed.NavigationAdapter
import app.prefs.UserManager
import app.util.ClickFilter

@Route(path = "/app/main")
class MainActivity : BaseActivity<ActivityMainBinding>(), NavigationAdapter.NavigationInterceptor {


    /**
     * Bottom-bar adapter, null until onLayoutInflated. initData declares a local pager adapter
     * with the same name, so only code above that declaration, such as the scroll observer, uses
     * this field there.
     */
    private var adapter: NavigationAdapter? = null

    /**
     * Views are looked up on first use, so they must not be read before the layout exists; the
     * getters are nullable because findViewById can find nothing.
     */
    private val pagerDelegate = lazy { findViewById<ViewPager>(R.id.vp_home_pager) }
    private val navigationDelegate =
        lazy { findViewById<RecyclerView>(R.id.rv_home_navigation) }

    /**
     * Resolved through the router and cast on first access, so a wrong service type throws at that
     * first use.
     */
    private val mineServiceDelegate =
        lazy { RouteNavigator.service.getMineService().navigation().target() as IMineService }
    private val globalServiceDelegate =
        lazy { RouteNavigator.service.getGlobalService().navigation().target() as IGlobalService }

    private val mineService: IMineService
        get() = mineServiceDelegate.value

    private fun getPager(): ViewPager? = pagerDelegate.value

    private fun getNavigationView(): RecyclerView? = navigationDelegate.value


    /**
     * Filled from the routerDialogType route extra by ARouter injection; null means no dialog is
     * opened.
     */
    @Autowired(name = "routerDialogType")
    @JvmField
    var dialogType: LoginAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    private fun routeToInitialPage() {
        // Only CHANGE_LOGIN and ASSISTANCE open a dialog; null and every other value do nothing.
        when (dialogType) {
            LoginAction.CHANGE_LOGIN -> {
                RouteNavigator.service.openChangeLoginDialog().navigation()
            }

            LoginAction.ASSISTANCE -> {
                RouteNavigator.service.gotoAssistanceDialogDialog().navigation()
            }

            else -> {
            }

        }

    }


    private fun selectTab(position: Int) {
        // -1 is the "no index given" value from onNewIntent; any other value moves the pager and
        // highlights the bar, e.g. 3 shows the mine tab.
        if (position != -1) {
            getPager()?.currentItem = position
            adapter?.setSelectedPosition(position)
        }
    }


    override fun onLayoutInflated() {
        // Insertion order fixes the tab indices used elsewhere (0 home, 1 buy, 2 escort, 3 mine)
        // and must match the fragment order in initData; every item starts unselected.
        adapter = NavigationAdapter(this)
        adapter!!.addItem(
            NavigationAdapter.NavigationItem(
                getString(R.string.title_home),
                ContextCompat.getDrawable(this, R.drawable.selector_home),
                false
            )
        )
        adapter!!.addItem(
            NavigationAdapter.NavigationItem(
                getString(R.string.title_buy),
                ContextCompat.getDrawable(this, R.drawable.selector_buy),
                false
            )
        )
        adapter!!.addItem(
            NavigationAdapter.NavigationItem(
                getString(R.string.title_escort),
                ContextCompat.getDrawable(this, R.drawable.selector_escort),
                false
            )
        )
        adapter!!.addItem(
            NavigationAdapter.NavigationItem(
                getString(R.string.title_mine),
                ContextCompat.getDrawable(this, R.drawable.selector_mine),
                false
            )
        )

        // Routes every tab tap through interceptSelect.
        adapter!!.setListener(this)
        getNavigationView()?.adapter = adapter

        // Runs after the bar is attached, so a requested dialog opens over a built screen.
        routeToInitialPage()

    }

    override fun initData() {

        // The region actions are fetched only when the application flag is unset, and the flag is
        // then cleared, so any later pass through here always fetches.
        if (!SxApplication.getInstance().isInitialized()) {
            RegionRepository.fetchActions(this, LifecycleScene.STARTED.scene)
        }
        SxApplication.getInstance().setInitialized(false)


        // Other screens post a scroll state that becomes the home item's selected flag;
        // interceptSelect reads it to decide on scroll-to-top.
        LiveEventBus.get<Boolean>("change_navigation_main_is_scroll").observe(this) {
            (adapter?.getItem(0) as NavigationAdapter.NavigationItem?)?.setSelected(it)
            adapter?.notifyItemChanged(0)
        }


        val adapter = FragmentPagerAdapter<Fragment>(this)
        adapter.setKeepAllPages(true)
        // Fragments are added in the same order as the bar items, so pager index and bar index
        // agree.
        adapter.addFragment(RouteNavigator.service.getHomeTab().navigation().target() as Fragment)
        adapter.addFragment(RouteNavigator.service.getShopTab().navigation().target() as Fragment)
        adapter.addFragment(RouteNavigator.service.getEscortTab().navigation().target() as Fragment)
        adapter.addFragment(RouteNavigator.service.getMineTab().navigation().target() as Fragment)

        getPager()?.adapter = adapter
        //判断是否登录，登录了就请求我的信息接口
        if (UserManager.isLoggedIn()) {
            Log.d("TAG", "请求网络数据")
            mineService.refreshUserInfo()
        }

        getPager()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Index 2 is the escort tab, which gets its own divider and bar colour; every
                // other tab restores the default line and a transparent bar.
                if (position == 2) {
                    bindingView.line.setBackgroundResource(R.color.color_collection_line)
                    bindingView.navigationRecycler.setBackgroundResource(R.color.color_collection_tab_bg)
                } else {
                    bindingView.line.setBackgroundResource(R.color.color_line_1)
                    bindingView.navigationRecycler.setBackgroundResource(R.color.transparent)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        // Applies the launch intent's "index" extra now that the pager has an adapter; without the
        // extra the value is -1 and the first tab stays.
        onNewIntent(intent)

        LiveEventBus.get<CommandBean>("mall_under_maintenance")
            .observe(this) {

                //喝杯小酒
                showDrinkDialog(it)

            }


        // Called on every login-state emission; a logout clears the stored messages.
        LoginManager2.liveData.observe(this) { isLoggedIn ->
            handleUnreadChanged(isLoggedIn)
        }


    }

    private fun handleUnreadChanged(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            (RouteNavigator.service.getMessageService().navigation()
                .target() as IMessageService)
                .clearMessages()

        }


    }

    private fun showDrinkDialog(data: CommandBean) {
        // Missing params or keys give an empty title or message.
        val title = data.params?.get("title")?.asString ?: ""
        val msg = data.params?.get("msg")?.asString ?: ""

        // The dialog stays open after confirm, and back presses and outside touches do not close
        // it.
        InputDialog(this@MainActivity).setTitle(title)
            .setMessage(msg)
            .setDismissOnConfirm(false)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setConfirmText("喝杯小酒")
            .setCancelText("取消")
            .setListener(object : InputDialogListener {
                override fun onConfirm(dialog: BaseDialog?) {

                    // nextInt(3) yields 0, 1 or 2 with equal chance: 1 opens sign-in, 2 the points
                    // mall, 0 the turntable web page without its header.
                    val drinkCount = Random.Default.nextInt(3)
                    when (drinkCount) {
                        1 -> {
                            //签到
                            RouteNavigator.service.openSign().navigation()
                        }

                        2 -> {
                            //积分商城
                            RouteNavigator.service.openIntegralMall().navigation()
                        }

                        0 -> {
                            RouteNavigator.service.gotoWeb(
                                ImageUrlHelper.build("turntable"),
                                hideHeader = true
                            ).navigation()
                        }

                        else -> {
                            RouteNavigator.service.gotoWeb(
                                ImageUrlHelper.build("turntable"),
                                hideHeader = true
                            ).navigation()
                        }
                    }

                }
            }).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前 ViewPager 显示位置的索引
        getPager()?.let { outState.putInt(ACTIVITY_KEY_INDEX, it.currentItem) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // 恢复当前 ViewPager 显示位置的索引
        selectTab(savedInstanceState.getInt(ACTIVITY_KEY_INDEX))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val position = intent?.getIntExtra("index", -1) ?: -1
        selectTab(position)
    }

    override fun onBackPressed() {
        // When ClickFilter.isFastClick is false, only the exit hint shows; a press it reports as
        // fast leaves the app.
        if (!ClickFilter.isFastClick) {
            val string = getString(R.string.home_exit_hint)
            ToastUtils.show(string)
            return
        }

        // 退到桌面
        moveTaskToBack(false)
        // The task goes to the background first, and 300 ms later every activity in the stack is
        // finished.
        HandlerUtils.postDelayed({ this.clearSession() }, 300L)
    }

    private fun clearSession() {
        // 销毁掉所有的界面
        ActivityStackManager.getInstance().finishAllActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches adapters and the interceptor so they stop pointing back at this destroyed
        // activity.
        getPager()?.adapter = null
        getNavigationView()?.adapter = null
        adapter?.setListener(null)

    }

    /**
     * Logs a tab-switch event on every tap. It returns false only when the home tab is tapped
     * again while its item is selected, posting a scroll-to-top instead; otherwise it moves the
     * pager and returns true.
     */
    override fun interceptSelect(view: View?, position: Int): Boolean {

        Logger.d("TAG", "position=${position}")
        logClickAnalysis(TrackEvent.TAB_SWITCH.type)
        if (getPager()?.currentItem == position) {
            // 已处于首页且再次点击首页时，发送回到顶部事件
            /** 当前选中同一个tab  */
            if (position == 0){
                val item =
                    (adapter?.getItem(0) as? NavigationAdapter.NavigationItem)
                if (item != null && item.isSelected()) {
                    LiveEventBus.get<Boolean>("scroll_home_to_top").post(true)
                    return false
                }
            }


        }
        // 切换到目标项
        getPager()?.currentItem = position
        return true
    }

    companion object {
        private const val ACTIVITY_KEY_INDEX = "fragmentIndex"
    }

}
