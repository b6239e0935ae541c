/*
 * Shows a vertical rank list loaded from `getRankList` for `rankType`. On success, `initData`
 * hands the result to the adapter, and a null or empty result first gets an empty view.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.core.base.BaseFragment
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.databinding.FragmentRankListBinding
import com.sx.mdescort.mvvm.ui.adapter.RankAdapter

class RankListFragment : BaseFragment<FragmentRankListBinding>() {

    private val api by lazy { EscortApi2() }
    private val adapter by lazy { RankAdapter() }

    /**
     * Passed unchanged to `getRankList`. Nothing in this class assigns it another value.
     */
    private var rankType: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank_list
    }

    override fun initView() {
        bindView.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RankListFragment.adapter
        }
    }

    private fun showEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_escort_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "暂无排名"
        adapter.setEmptyView(emptyView)
    }

    override fun initData() {
        RequestLauncher.request({ api.getRankList(rankType) }) {
            onSuccess {
                // The empty view is set before `setList`, so the adapter shows it when the list
                // turns out empty.
                if (it.isNullOrEmpty()) {
                    showEmptyView()
                }
                // Also runs for a null or empty result, which clears any rows shown earlier.
                this@RankListFragment.adapter.setList(it)
            }
        }
    }

    companion object

}
