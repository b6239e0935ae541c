/*
 * Shows a non-cancelable dialog that lists escort rankings. onCreate sets the layout, puts
 * RankAdapter in a vertical RecyclerView with spacing, wires the close view to dismiss, and
 * requests the rank list at once. A successful result goes straight into the adapter, and a null
 * or empty result first installs a placeholder empty view. Views resolve lazily through
 * findViewById, so they are valid only after setContentView in onCreate.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.AnimationStyles
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.mvvm.ui.adapter.RankAdapter

class EscortRankDialog(
    context: Context,
) : AppCompatDialog(context, R.style.BaseDialogTheme) {

    private val lowTabTextView by lazy {
        findViewById<TextView>(R.id.tab_low_tv)
    }
    private val highTabTextView by lazy {
        findViewById<TextView>(R.id.tab_high_tv)
    }
    private val rankRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rank_rv)
    }
    private val closeView by lazy {
        findViewById<View>(R.id.close_view)
    }

    private val apiService by lazy { EscortApi2() }
    private val rankAdapter: RankAdapter by lazy {
        RankAdapter()
    }

    private fun showEmptyView() {
        // 构建空视图
        val emptyView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_escort_empty, null,
        )
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "暂无排名"
        rankAdapter.setEmptyView(emptyView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_escort_rank)
        // Back press and outside touches cannot close the dialog, so closeView is the only exit
        // the dialog wires itself.
        this.setCancelable(false)
        window?.setWindowAnimations(AnimationStyles.dialogAnimation())

        rankRecyclerView?.apply {
            val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false,
            )
            this.layoutManager = layoutManager
            this.adapter = rankAdapter
            // The spacing values 0, 0 and 12 pass through DimensionHelper.convertDimension before
            // LinearSpaceDecoration uses them.
            this.addItemDecoration(
                LinearSpaceDecoration(
                    DimensionHelper.convertDimension(0),
                    DimensionHelper.convertDimension(0),
                    DimensionHelper.convertDimension(12),
                ),
            )
        }

        closeView?.setOnThrottledClick {
            this@EscortRankDialog.dismiss()
        }

        // Only success is handled here, so on failure the list stays empty and no placeholder is
        // shown.
        RequestLauncher.launchRequest({
            apiService.getRankList()
        }) {
            onSuccess {
                // The empty view is set before setList, so a null or empty list shows the
                // placeholder as soon as the adapter updates.
                if (it.isNullOrEmpty()) {
                    showEmptyView()
                }
                rankAdapter.setList(it)
            }
        }
    }
}
