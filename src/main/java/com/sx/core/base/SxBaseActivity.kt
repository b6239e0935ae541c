/*
 * Gives every screen one setup path: onCreate injects routed arguments and sets the status bar,
 * and the subclass's setContentView call inflates its binding and runs the hooks in a fixed order.
 * It also sends page-visit and click events to the analytics endpoint. Activity results are passed
 * to callbacks keyed by request code, which are kept in a map inside the activity.
 */
package com.sx.core.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.prefs.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sx.core.R
import com.sx.core.api.ApiClient
import com.sx.core.api.BizData
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.NightModeManager
import com.sx.core.network.RequestLauncher

/**
 * [AppCompatActivity]基类：[setContentView]通过[DataBindingUtil]加载DataBinding布局到[bindingView]，
 * 然后依次调用[onLayoutInflated]、[initView]、[initData]。
 */
abstract class SxBaseActivity<SV : ViewDataBinding> : AppCompatActivity() {

    /**
     * 当前页面的dataBinding，在[setContentView]之后可用
     */
    lateinit var bindingView: SV

    // The name some screens read it by.
    val binding: SV get() = bindingView

    /**
     * Created only when the first analytics event is sent.
     */
    private val apiClient: ApiClient by lazy { ApiClient() }

    /**
     * Maps each request code to its waiting callback; an entry is removed when its result arrives.
     */
    private val resultCallbacks = SparseArray<ActivityResultCallback>()
    private var nextRequestCode = REQUEST_CODE_START

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // @Autowired fields are filled before the subclass's onCreate goes on.
        ARouter.getInstance().inject(this)
        applyStatusBarMode()
    }

    /**
     * Inflates the data-binding layout, shows its root and runs the hooks. Layout id 0 inflates
     * nothing and only runs the hooks.
     */
    override fun setContentView(layoutResID: Int) {
        // With id 0, bindingView stays unset, so reading it afterwards throws
        // UninitializedPropertyAccessException.
        if (layoutResID != 0) {
            bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            super.setContentView(bindingView.root)
        }
        // The hooks run only from here, so a subclass that never calls setContentView gets none of
        // them.
        onLayoutInflated()
        initView()
        observeData()
        initData()
    }

    /** 布局加载完成 */
    open fun onLayoutInflated() {
    }

    /** 初始化View */
    open fun initView() {
    }

    /** 观察数据 */
    open fun observeData() {
    }

    /** 初始化数据 */
    open fun initData() {
    }

    /** 状态栏：沉浸，文字颜色随日夜间模式 */
    open fun applyStatusBarMode() {
        QMUIStatusBarHelper.translucent(this)
        setStatusBarLight(!NightModeManager.isSystemNightMode(this))
    }

    /** true: 浅色状态栏（深色文字）；false: 深色状态栏（白色文字） */
    fun setStatusBarLight(light: Boolean) {
        if (light) QMUIStatusBarHelper.setStatusBarLightMode(this)
        else QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }

    /** A throttled click listener on view. */
    fun setOnThrottledClick(view: View, listener: (View) -> Unit) = view.setOnThrottledClick(listener = listener)

    /**
     * ViewModelProvider(this) scopes the model to this activity, so repeated calls with one class
     * return the same instance until the activity is finished.
     */
    fun <VM : ViewModel> getViewModel(clazz: Class<VM>): VM = ViewModelProvider(this).get(clazz)

    open fun getPageId() = ""

    open fun getAnalysisData(): BizData? = null

    override fun onResume() {
        super.onResume()
        // Like BaseFragment: a page with a page id logs a visit on each resume.
        if (getPageId().isNotEmpty() && resources.getBoolean(R.bool.auto_analysis_log)) {
            // The step is read before sending and raised only on success. A stored step of 5 is
            // sent as 5 and saved as 6 once the request succeeds; a failed request leaves it at 5.
            val step = UserManager.getStep()
            sendAnalysisLog("1", getAnalysisData(), null) {
                UserManager.setStep(step + 1)
            }
        }
    }

    /** 点击埋点（visitType 3） */
    fun logClickAnalysis(type: Int, bizData: BizData? = null) {
        sendAnalysisLog("3", bizData, type) { Log.e("analysisLog", type.toString()) }
    }

    private fun sendAnalysisLog(visitType: String, bizData: BizData?, clickType: Int?, onSuccess: () -> Unit) {
        val urlParams = mutableMapOf<String, Any?>(
            "uuid" to UserManager.getUuid(),
            "uuidSession" to UserManager.getUuidSession(),
            "systemType" to "4",
            "pageId" to getPageId(),
            "visitType" to visitType,
            "bizData" to bizData?.bizData,
            "type" to bizData?.type
        )
        // A click carries its clickType in place of step; a visit carries the current step.
        if (clickType != null) urlParams["clickType"] = clickType else urlParams["step"] = UserManager.getStep()
        // apiClient builds the body from urlParams, and onSuccess is handed on through
        // setOnSuccess.
        RequestLauncher.launchRequest({ apiClient.fetchFlowAnalysisLog(apiClient.createRequestBody(urlParams)) }, {
            setOnSuccess { onSuccess() }
        })
    }

    /**
     * Starts [intent] for a result that goes to [callback] instead of [onActivityResult].
     */
    fun startActivityWithCallback(intent: Intent, callback: ActivityResultCallback) {
        // Codes count up from REQUEST_CODE_START, so the first call uses 4096 and the next 4097,
        // and no two pending requests share a code.
        val requestCode = nextRequestCode++
        resultCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks.get(requestCode)
        if (callback != null) {
            // Removed before the callback runs, so each result reaches its callback once. Codes
            // with no entry fall through to super, so other result handling keeps working.
            resultCallbacks.remove(requestCode)
            callback.onResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    interface ActivityResultCallback {
        fun onResult(resultCode: Int, data: Intent?)
    }

    companion object {
        private const val REQUEST_CODE_START = 0x1000
    }
}
