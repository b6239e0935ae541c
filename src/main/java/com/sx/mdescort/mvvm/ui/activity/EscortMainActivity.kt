/*
 * Hosts the escort screen's two pages, a home fragment and a map fragment, in a view pager
 * switched by two tab icons, and keeps the title bar, unread badge, NPC icons and hijack button in
 * step with the chosen tab. Result dialogs for the current carriage are built when the view
 * model's carriage LiveData emits, but they are only shown later from refreshCloud, after the
 * cloud view has animated open; the pending flags carry that hand-off. Online status is sent as
 * "on" by a Timer restarted on each resume, and as "off" when the user leaves by back. The timer
 * is cancelled on destroy.
 */
package com.sx.mdescort.mvvm.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.utils.ResourceCache
import com.sx.core.ktx.adaptTitleBar
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.databinding.ActivityEscortMainBinding
import com.sx.mdescort.mvvm.ui.dialog.EscortFailedDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortMessageDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortRuleDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortSuccessDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortWelcomeDialog
import com.sx.mdescort.mvvm.ui.fragment.EscortHomeFragment
import com.sx.mdescort.mvvm.ui.fragment.EscortMapFragment
import com.sx.mdescort.mvvm.viewmodel.EscortHomeViewModel
import com.sx.mdescort.utils.EscortUtils
import com.sx.ui.adapter.FragmentPagerAdapter
import keyboard.KeyboardUtils
import app.canvas.Direction
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortEvent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/escort/escortMain")
class EscortMainActivity : BaseActivity<ActivityEscortMainBinding>() {

    /**
     * Starting tab, filled by ARouter injection from the route extra "index". 0 is the home page
     * and 1 the map page, matching the order the fragments are added to the adapter.
     */
    @Autowired(name = "index")
    @JvmField
    var initialTab = 0
    /**
     * Both fragments are created in onLayoutInflated; as lateinit fields, reading them before that
     * throws.
     */
    private lateinit var homeFragment: EscortHomeFragment
    private lateinit var mapFragment: EscortMapFragment

    /**
     * Read by selectTab: the unread badge shows only when this is true and the home tab is
     * selected.
     */
    private var hasUnread = false

    private val homeViewModel by lazy { getViewModel(EscortHomeViewModel::class.java) }
    /**
     * Each result dialog is paired with a pending flag. The carriage observer builds the dialog
     * and sets the flag, and refreshCloud clears the flag before showing, so a later cloud opening
     * does not show it again. ADD_STEP and ATTACKED share attackDialog, so a newer one replaces an
     * older one that has not been shown.
     */
    private var attackDialog: EscortWelcomeDialog? = null
    private var attackDialogPending = false
    private var carriageDialog: EscortSuccessDialog? = null
    private var carriageDialogPending = false
    private var failedDialog: EscortFailedDialog? = null
    private var failedDialogPending = false

    private val apiService2 by lazy { EscortApi2() }

    override fun initData() {
        super.initData()
        EscortUtils.requestCarriageProcess(this)
        // When the event carries true, the cloud is made visible and closed with animation, and
        // after about 1.1 s the map tab is selected. If the map is already current, its onResume
        // is called directly instead.
        LiveEventBus.get<Boolean>("jump_to_escort_map").observe(this, Observer<Boolean> { notify ->
            if (notify) {
                lifecycleScope.launch {
                    bindingView.viewCloud.visibility = View.VISIBLE
                    delay(100)
                    bindingView.viewCloud.animateClose()
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        if (bindingView.viewPager.currentItem == 1)
                            mapFragment.onResume()
                        else selectTab(1)
                    }
                }
            }
        })

        // The observer below reads carriageType and showPop from the view model at emission time,
        // so those must already match the emitted process.
        homeViewModel.loadNowInfo()
        homeViewModel.carriageProcessLive.observe(this, Observer {
            when (homeViewModel.carriageType) {
                // Dialogs are only prepared when showPop is true; otherwise no pending flag is set
                // and refreshCloud has nothing to show for this event.
                EscortEvent.SUCCESSFUL -> {
                    if (homeViewModel.showPop) {
                        carriageDialog = EscortSuccessDialog(this).bindCarriageProcess(it)
                        carriageDialogPending = true
                    }
                }
                EscortEvent.FAILED -> {
                    if (homeViewModel.showPop) {
                        failedDialog = EscortFailedDialog(this).setProcess(it)
                        failedDialogPending = true
                    }
                }
                // ADD_STEP passes the position name and remaining distance; ATTACKED builds the
                // same dialog with null car info. Null process fields fall back to a false shield
                // flag and 0 HP.
                EscortEvent.ADD_STEP -> {
                    if (homeViewModel.showPop) {
                        attackDialog = EscortWelcomeDialog(this)
                            .setSecureVisible(it?.beAttachedInfo?.magicShieldExpired ?: false)
                            .bindAttackInfo(it?.beAttachedInfo?.beAttackedLogs, it?.nowHp ?: 0)
                            .bindCarInfo(it?.nowPositionName, it?.remainDistanceDesc)
                        attackDialogPending = true
                    }
                }
                EscortEvent.ATTACKED -> {
                    if (homeViewModel.showPop) {
                        attackDialog = EscortWelcomeDialog(this)
                            .setSecureVisible(it?.beAttachedInfo?.magicShieldExpired ?: false)
                            .bindAttackInfo(it?.beAttachedInfo?.beAttackedLogs, it?.nowHp ?: 0)
                            .bindCarInfo(null, null)
                        attackDialogPending = true
                    }
                }
                else -> {}
            }
        })

        // Any car status change asks the view model to reload the current info.
        LiveEventBus.get<Any>("escort_car_status_changed").observe(this, Observer {
            homeViewModel.loadNowInfo()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escort_main)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        homeFragment = EscortHomeFragment()
        mapFragment = EscortMapFragment()

        adaptTitleBar(bindingView.escortTitleBar)

        // The order of adding fixes the page indices used everywhere else: position 0 is home and
        // 1 is map.
        val mAdapter = FragmentPagerAdapter<androidx.fragment.app.Fragment>(this).apply {
            setOffscreenLimitEnabled(true)
            addFragment(homeFragment)
            addFragment(mapFragment)
        }
        bindingView.viewPager.adapter = mAdapter

        // A click on the tab that is already selected is ignored.
        bindingView.homeTabIv.setOnThrottledClick {
            if (bindingView.homeTabIv.isSelected) return@setOnThrottledClick
            selectTab(0)
        }

        bindingView.mapTabIv.setOnThrottledClick {
            if (bindingView.mapTabIv.isSelected) return@setOnThrottledClick
            selectTab(1)
        }

        bindingView.msgIv.setOnThrottledClick {
            EscortMessageDialog(this) {

            }.show()
        }

        // Leaving by the back icon sends "off" before finishing, as the system back press does on
        // the home tab.
        bindingView.backIv.setOnThrottledClick {
            reportOffline()
            finish()
        }

        bindingView.hijackIv.setOnThrottledClick {
            RouteNavigator.getInstance()
                .openEscortHijackMain().navigate()
        }

        bindingView.ruleTv.setOnThrottledClick {
            EscortRuleDialog(this).showDialog()
        }

        // Applies the routed starting tab.
        selectTab(initialTab)

        // The cloud starts closed without animation. It opens through refreshCloud when
        // ResourceCache.checkUpdate calls its first callback; the second callback ignores both of
        // its arguments.
        bindingView.viewCloud.animateClose(false)

        ResourceCache.checkUpdate({ refreshCloud() }, { _, _ -> })
    }

    /**
     * Updates every tab-dependent view in one place. For example, index 1 selects mapTabIv, hides
     * the title bar, unread badge and npcIv, and shows hijackIv; index 0 does the reverse.
     * npcMapIv is always hidden here and is only shown through setNpcMapVisible.
     */
    private fun selectTab(index: Int) {
        bindingView.homeTabIv.isSelected = index == 0
        bindingView.mapTabIv.isSelected = index == 1
        bindingView.viewPager.setCurrentItem(index, false)

        bindingView.unreadView.visibility = if (!hasUnread || index != 0) View.GONE else View.VISIBLE
        bindingView.escortTitleBar.visibility = if (index == 0) View.VISIBLE else View.GONE

        setNpcVisible(index == 0)
        setNpcMapVisible(false)
        bindingView.hijackIv.visibility = if (index != 1) View.GONE else View.VISIBLE
    }

    /**
     * Sends the status through apiService2; only success is logged here.
     */
    private fun updateOnlineStatus(status: String) = RequestLauncher.launchRequest({ apiService2.setOnlineStatus(status) }) {
        setOnSuccess {
            Log.e("Escort", "updateOnline: $status")
        }
    }

    /**
     * Cancels the periodic "on" reports first, so no further scheduled report follows the "off"
     * request.
     */
    private fun reportOffline() {
        onlineTimer?.cancel()
        onlineTimer = null
        updateOnlineStatus("off")
    }

    /**
     * Shows the hijack guide anchored to hijackIv with a right-pointing arrow and small icons,
     * only when AppStateHolder.isEnabled is true.
     */
    fun showHijackTip() {
        if (AppStateHolder.isEnabled) {
            EscortGuideDialog.EscortGuideDialogBuilder(this).setAnchorView(bindingView.hijackIv)
                .setOnChangeShapeListener {
                    it.setTipsText("点击劫镖 可对他人镖车进行攻击").setArrowDirection(Direction.RIGHT).setSmallIcons(true)
                }.setConfirmListener {

                }.build().show()
        }
    }

    /**
     * With show set to false the cloud still opens, but no guide or dialog is shown and the
     * pending flags stay set for a later call.
     */
    fun refreshCloud(show: Boolean = true) {
        // Pending result dialogs are shown once the cloud has opened
        bindingView.viewCloud.animateOpen {
            if (!show) return@animateOpen
            homeFragment.showGuideIfNeeded()
            if (attackDialogPending) {
                attackDialogPending = false
                attackDialog?.showDialog()
            }

            if (carriageDialogPending) {
                carriageDialogPending = false
                carriageDialog?.showDialog()
            }

            if (failedDialogPending) {
                failedDialogPending = false
                failedDialog?.showDialog()
            }
        }
    }

    /**
     * Lets other code refresh the map page, only when it is the page on display.
     */
    fun resumeMapFragment() {
        if (bindingView.viewPager.currentItem == 1)
            mapFragment.onResume()
    }

    fun setNpcMapVisible(visible: Boolean) {
        bindingView.npcMapIv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setNpcVisible(visible: Boolean) {
        bindingView.npcIv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Set by startOnlineTimer and cleared by reportOffline and onDestroy; null means no reports
     * are scheduled.
     */
    private var onlineTimer: Timer? = null

    // Reports the online status right away and then every five minutes
    private fun startOnlineTimer() {
        onlineTimer?.cancel()
        // Each call replaces the earlier Timer, and onResume calls it on every resume. The first
        // report goes out at once, then repeats every 300000 ms, which is five minutes.
        onlineTimer = Timer()
        onlineTimer?.schedule(object : TimerTask() {
            override fun run() {
                updateOnlineStatus("on")
            }
        }, 0, 5 * 60000)
    }

    /**
     * Because the timer restarts on every resume, coming back to this screen sends an immediate
     * "on" report.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarLight(false)
        startOnlineTimer()
    }

    /**
     * Cancels the timer without sending "off"; only the back icon and the back press on the home
     * tab report offline.
     */
    override fun onDestroy() {
        onlineTimer?.cancel()
        onlineTimer = null
        super.onDestroy()
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hideKeyboard(this, v)
    }

    override fun showKeyboard(editText: View?) {
        KeyboardUtils.showKeyboard(this, editText)
    }

    override fun toggleSoftInput(editText: View?) {
        KeyboardUtils.toggleSoftInput(this, editText)
    }

    /**
     * On the home tab, back reports offline and then closes the screen. On the map tab the press
     * is consumed and nothing happens.
     */
    override fun onBackPressed() {
        if (bindingView.viewPager.currentItem == 0) {
            reportOffline()
            super.onBackPressed()
        }
    }
}
