/*
 * Hosts the search landing screen, where hot words and recent history each appear in a flow-layout
 * RecyclerView whose section collapses when its list is empty. initData loads both lists into the
 * view model and observes them, and each observer sets visibility before pushing the list into its
 * adapter. Tapping an item in either list writes its text into the view model's keyword LiveData,
 * which SearchProductResultFragment observes to start a search. The clear button asks the view
 * model to clear the history.
 */
package com.sx.mdsearch.mvvm.ui.fragment

import androidx.core.view.isVisible
import com.sx.baseui.layoutmanager.FlowLayoutManager
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdsearch.R
import com.sx.mdsearch.databinding.FragmentSearchMainBinding
import com.sx.mdsearch.mvvm.ui.adapter.SearchHotAdapter
import com.sx.mdsearch.mvvm.ui.adapter.SearchRecentNewAdapter
import com.sx.mdsearch.mvvm.viewmodel.SearchViewModel

class SearchMainFragment : BaseFragment<FragmentSearchMainBinding>() {

    private val viewModel by lazy { obtainViewModel(SearchViewModel::class.java) }
    private val hotAdapter by lazy { SearchHotAdapter() }
    private val recentAdapter by lazy { SearchRecentNewAdapter() }

    override fun initView() {

        binding.rvHotSearch.layoutManager = FlowLayoutManager()
        binding.rvHotSearch.adapter = hotAdapter

        binding.rvRecentSearch.layoutManager = FlowLayoutManager()
        binding.rvRecentSearch.adapter = recentAdapter

        binding.clearTv.setOnThrottledClick {
            viewModel.clearHistory()
        }

        // Looks the title up in the view model's current hotWords rather than in the adapter, so
        // that list must match what setList last received; a null list sets keyword to null.
        hotAdapter.setOnItemClickListener { _, _, position ->
            viewModel.keyword.value = viewModel.hotWords.value?.get(position)?.title
        }

        // The recent list is displayed reversed, so the position maps into the reversed history
        recentAdapter.setOnItemClickListener { _, _, position ->
            viewModel.keyword.value = viewModel.history.value?.reversed()?.get(position)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_main


    override fun initData() {
        viewModel.loadHotWords()
        // History is assigned synchronously here, before its observer is registered, so the first
        // observation already carries it.
        viewModel.history.value = viewModel.loadHistory()

        viewModel.hotWords.observe(this) {
            updateHotSearchVisibility(it.isNullOrEmpty())
            hotAdapter.setList(it)
        }

        viewModel.history.observe(this) {
            updateRecentVisibility(it.isNullOrEmpty())
            if (it.isNullOrEmpty()) {
                recentAdapter.setList(null)
            } else {
                recentAdapter.setList(it.reversed())
            }
        }
    }


    private fun updateHotSearchVisibility(isEmpty: Boolean) {
        binding.tvHotSearch.isVisible = !isEmpty
        binding.rvHotSearch.isVisible = !isEmpty
        binding.ivHotSearch.isVisible = isEmpty

    }

    private fun updateRecentVisibility(isEmpty: Boolean) {

        binding.tvRecentSearch.isVisible = !isEmpty
        binding.ivRecent.isVisible = !isEmpty
        binding.rvRecentSearch.isVisible = !isEmpty
        binding.clearTv.isVisible = !isEmpty
        binding.space.isVisible = isEmpty
    }

}
