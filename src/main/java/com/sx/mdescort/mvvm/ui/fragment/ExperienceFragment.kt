/*
 * Shows a vertical list of the user's escort experiences. initView attaches a linear layout
 * manager and the lazily created ExperienceAdapter. initData then requests the list once through
 * RequestLauncher. On success it passes the result to the adapter, and when nothing came back it
 * first installs an empty view with a fixed message.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.core.base.BaseFragment
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.databinding.FragmentExperienceBinding
import com.sx.mdescort.mvvm.ui.adapter.ExperienceAdapter

/**
 * 押送经历fragment
 */
class ExperienceFragment : BaseFragment<FragmentExperienceBinding>() {
    private val api by lazy { EscortApi2() }

    /**
     * 经历列表adapter
     */
    private val adapter by lazy { ExperienceAdapter() }


    override fun initView() {
        bindView.experienceList.let {
            it.layoutManager = LinearLayoutManager(
                it.context,
                RecyclerView.VERTICAL,
                false
            )
            it.adapter = adapter
        }
    }


    override fun getLayoutId() = R.layout.fragment_experience


    override fun initData() {
        super.initData()
        RequestLauncher.launchRequest({api.getExperienceList()}){
            setOnSuccess {
                // A null or empty result sets the empty view before setList runs, so the adapter
                // already has it when the list is applied.
                if (it.isNullOrEmpty()) {
                    showEmptyView()
                }
               adapter.setList(it)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showEmptyView() {
        // Inflated with no parent and then handed to the adapter as its empty view.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_escort_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "暂无押送经历"
        adapter.setEmptyView(emptyView)
    }
}
