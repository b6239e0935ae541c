/*
 * Runs the search screen: a text field and a content container that swaps between a start page and
 * a result page. Submitted non-blank text goes into viewModel.keyword, and the observer in
 * observeData switches to the result fragment chosen by searchType and adds the keyword to
 * history. Fragments stay in the fragment manager and are toggled with hide/show, and
 * currentFragment records which one is visible. searchType is injected in onCreate before anything
 * reads it, and onLayoutInflated must switch from null first so that currentFragment is set before
 * any later switch.
 */
package com.sx.mdsearch.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.event.SearchEvents
import app.shop.type.MemberType
import app.shop.type.ProductListSource
import params.RequestParams
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.fragment.listener.DistributionGoodsListListener
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseModuleFragment
import com.sx.core.ktx.applyWindowInsets
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdsearch.R
import com.sx.mdsearch.databinding.ActivitySearchBinding
import com.sx.mdsearch.mvvm.ui.fragment.SearchMainFragment
import com.sx.mdsearch.mvvm.ui.fragment.SearchProductResultFragment
import com.sx.mdsearch.mvvm.viewmodel.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import router.ServiceLocator
import toast.ToastUtils

/**
 * 全局搜索页 Activity。
 *
 * 内容容器通过 [switchFragment] 切换子 Fragment：
 * ```
 *  ├── SearchMainFragment          //  默认页面
 *  ├── SearchProductResultFragment //  商品搜索结果（非 DISTRIBUTION 类型）
 *  └── BaseModuleFragment          //  分销商品列表（DISTRIBUTION 类型）
 * ```
 *
 * 搜索流程（[observeData]）：
 * ```
 * 用户输入关键词并提交
 *   → viewModel.keyword 触发（LiveData）
 *   → 隐藏键盘
 *   → showResultForType() —— 根据 [MemberType] 决定展示哪个结果 Fragment
 *   → viewModel.addHistory(keyword) —— 追加到搜索历史
 *   → 仅当输入框文字与 keyword 不一致时才回写（防止循环更新）
 * ```
 */
@Route(path = "/search/search")
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Defaults to NORMAL until injection in onCreate; only DISTRIBUTION selects the distribution
     * list, and every other value uses productResultFragment.
     */
    @Autowired(name = "searchType")
    @JvmField
    var searchType: MemberType = MemberType.NORMAL

    private val viewModel: SearchViewModel by lazy { getViewModel(SearchViewModel::class.java) }

    // 三个 Fragment 常驻于 FragmentManager 中；通过 hide/show 切换显示，保留滚动状态与分页数据
    private val mainFragment: SearchMainFragment by lazy { SearchMainFragment() }

    private val productResultFragment: SearchProductResultFragment by lazy { SearchProductResultFragment() }

    /**
     * Created on first use, so the router is asked for the list only when a DISTRIBUTION search
     * first runs; the extra params hide the toolbar, turn off refresh and turn on search mode.
     */
    private val distributionFragment: BaseModuleFragment<DistributionGoodsListListener, *>  by lazy {
        val extra = RequestParams().showToolbar(false).enableRefresh(false).searchMode(true).build()
        RouteNavigator.getInstance().getGoodsList(ProductListSource.SEARCH,extra).build().target() as BaseModuleFragment<DistributionGoodsListListener, *>
    }

    /**
     * Assigned only inside switchFragment; the clear listener and showResultForType read it, so
     * both rely on the first switch in onLayoutInflated having run.
     */
    private lateinit var currentFragment: Fragment

    /**
     * 处理根布局，设置点击事件与搜索框，
     * 并将 [mainFragment] 作为默认内容展示。
     */
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.rootView.applyWindowInsets()
        bindingView.rootView.setOnClickListener{
            detachActivity(this)
        }
        bindingView.tvCancel.setOnThrottledClick {
            finish()
        }
        setupSearchInput()
        // A null old fragment takes the add-only branch, which shows the start page and sets
        // currentFragment for the first time.
        switchFragment(null, mainFragment)
    }

    /**
     * 延迟后使输入框获得焦点、展开键盘，
     * 配置清除动作，并监听键盘回车事件。
     */
    private fun setupSearchInput() {
        // Tied to lifecycleScope, so the delayed focus is cancelled if the activity is destroyed
        // within the wait.
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits TimeCount (100 ms) on the main thread before focusing the field.
            delay(TimeCount)
            bindingView.etInput.requestFocus()

            attachActivity(this@SearchActivity)
        }
        // Clearing goes back to the start page and sets an empty keyword, which the observer
        // ignores, so no search runs and no history is written.
        bindingView.etInput.setOnClearListener {
            switchFragment(currentFragment, mainFragment)
            viewModel.keyword.value = ""
            bindingView.etInput.setCursorVisible(true)
            bindingView.etInput.requestFocus()
            attachActivity(this)
        }
        bindingView.etInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        bindingView.etInput.setInputRegex("\\S+")
        // Returns true to consume the search, done and send actions and an Enter key-down; any
        // other action, including Enter key-up, returns false and keeps default handling.
        bindingView.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Blank text, for example only spaces, shows a toast and leaves keyword unchanged.
                val isBlank = v?.text?.isBlank() == true
                if (isBlank){
                    ToastUtils.show("请输入搜索内容")
                    true
                }else{
                    viewModel.keyword.value = v?.text.toString()
                    true
                }
            } else false
        }
    }

    /**
     * 观察 [keyword] 变化——当用户触发搜索时，隐藏键盘、
     * 针对关键词展示结果 Fragment、
     * 将关键词写入搜索历史，并将关键词回显到 bindingView.etInput 中。
     */
    override fun observeData() {
        super.observeData()
        viewModel.keyword.observe(this) {
            // Skips the empty value that the clear listener sets.
            if (it.isNotEmpty()) {
                detachActivity(this)
                // Runs after keyword has changed, so showResultForType reads the new value through
                // viewModel.keyword.value.
                showResultForType()
                viewModel.addHistory(it)
                // 仅在搜索框当前文字与关键词不同时才回写，避免 TextWatcher 循环触发
                if (bindingView.etInput.text.toString() != it) {
                    bindingView.etInput.setText(it)
                }
            }
        }
        // Shows the cursor again after showResultForType hid it.
        bindingView.etInput.setOnClickListener {
            bindingView.etInput.setCursorVisible(true)
        }
    }

    /**
     * 注入路由参数；DISTRIBUTION 类型时强制使用日间模式，
     * 然后设置页面布局。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before the searchType check so that the routed value, not the NORMAL
        // default, decides night mode.
        ServiceLocator.getInstance().inject(this)
        if (searchType == MemberType.DISTRIBUTION){
            // Set before super.onCreate so this activity is built in day mode; only this
            // activity's delegate is changed.
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }

    /**
     * 展示与 [MemberType] 匹配的搜索结果 Fragment；
     * DISTRIBUTION 类型时同时把当前关键词交给分销列表。
     */
    private fun showResultForType() {
        bindingView.etInput.setCursorVisible(false)
        if (searchType == MemberType.DISTRIBUTION) {
            switchFragment(currentFragment, distributionFragment)
            // Called after the switch on every DISTRIBUTION search, so each new keyword is handed
            // to the same list instance again.
            distributionFragment.init(SearchEvents.searchEvent(viewModel.keyword.value.orEmpty()))
        } else {
            switchFragment(currentFragment, productResultFragment)
        }
    }

    /**
     * 向内容容器中切换 Fragment。当前 Fragment 被隐藏；
     * 若 Fragment 尚未被添加，则先 add 再 show。
     *
     * @param oldFragment 当前显示的 Fragment，首次展示时为 null。
     * @param newFragment 需要显示的 Fragment。
     */
    private fun switchFragment(oldFragment: Fragment?, newFragment: Fragment) {
        // Repeated searches of the same type hit this return: no transaction runs and
        // currentFragment stays as it is.
        if (oldFragment == newFragment) return
        if (oldFragment != null) {
            // A fragment that was already added is only shown again, which keeps its earlier state
            // instead of adding a second copy.
            if (newFragment.isAdded) {
                supportFragmentManager
                    .beginTransaction()
                    .hide(oldFragment)
                    .show(newFragment)
                    .commit()
            } else {
                supportFragmentManager
                    .beginTransaction()
                    .hide(oldFragment)
                    .add(R.id.fragment_container_view, newFragment)
                    .show(newFragment)
                    .commit()
            }
        } else {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container_view, newFragment)
                .show(newFragment)
                .commit()
        }
        // Recorded right after commit, so the next switch hides this fragment.
        currentFragment = newFragment
    }

    /**
     * Milliseconds passed to delay in setupSearchInput before the field takes focus.
     */
    private val TimeCount = 100L
}
