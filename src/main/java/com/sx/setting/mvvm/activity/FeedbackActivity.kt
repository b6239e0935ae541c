/*
 * Collects a feedback text, an optional phone number and up to three photos, then sends them
 * through SettingViewModel.submitFeedback and closes when its callback runs. The photo list runs
 * horizontally over viewModel.pictures, with a footer view that opens SelectMediaActivity.
 * updateFooter shows that footer only while fewer than three photos are held, and it is rerun
 * after every pick or delete. Two text watchers keep a length counter and the submit button's
 * enabled state in step with the text.
 */
package com.sx.setting.mvvm.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.core.base.SxBaseActivity
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.mutimedia.bean.MediaBean
import com.sx.setting.R
import com.sx.setting.databinding.FragmentFeedbackBinding
import com.sx.setting.mvvm.adapter.PhotoListAdapter
import com.sx.setting.mvvm.vm.SettingViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.util.ArrayList
import toast.ToastUtils

@Route(path = "/setting/feedback")
class FeedbackActivity : SxBaseActivity<FragmentFeedbackBinding>(), View.OnClickListener, OnItemChildClickListener {
    private val viewModel by lazy { getViewModel(SettingViewModel::class.java) }

    private val photoAdapter by lazy { PhotoListAdapter() }
    private lateinit var footView: View
    override fun onLayoutInflated() {
        super.onLayoutInflated()

        bindingView.titleLayout.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        bindingView.titleLayout.backIv.setOnThrottledClick {
            finish()
        }
        bindingView.titleLayout.titleTv.text = "功能反馈"
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemChildClickListener(this)
        val layoutManager = LinearLayoutManager(bindingView.photoRecyclerView.context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        bindingView.photoRecyclerView.layoutManager = layoutManager
        bindingView.photoRecyclerView.adapter = photoAdapter
        // The footer is inflated and the list bound once per activity instance; setNewInstance
        // gives the adapter viewModel.pictures itself as its data list, so deletes made here
        // change that list too.
        if (!::footView.isInitialized) {
            footView = View.inflate(this, R.layout.item_photo_footer, null)
            photoAdapter.setNewInstance(viewModel.pictures)
            updateFooter()
        }

        bindingView.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val contactAddress = bindingView.etComme.text.toString()
                // This shows the length against 50, so twelve characters read 12/50; the limit is
                // only displayed here.
                bindingView.numTextView.text =
                    String.format((contactAddress.length.toString() + "/50"))
            }


        })

        bindingView.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val contactAddress = editable.toString()
                // Text made only of whitespace leaves the button disabled.
                bindingView.submitTv.isEnabled = contactAddress.isNotBlank()
            }
        })
        bindingView.submitTv.setOnThrottledClick {
            val content = bindingView.etComme.getText()
            // Empty text is refused with a prompt before anything is sent.
            if (content.isEmpty()) {
                ToastUtils.showMessage("请描述您的问题")
                return@setOnThrottledClick
            }
            // The toast and finish wait for the callback handed to submitFeedback.
            viewModel.submitFeedback(bindingView.etComme.getText().toString(), bindingView.phoneEditText.getText().toString()) {
                ToastUtils.showSuccess("提交成功")
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the footer has this listener attached, so it is the one view handled here; the
            // picker gets a limit of 3 and the current pictures as its preselection.
            footView -> {
                //添加照片
                SelectMediaActivity.Launcher.launch(this, 3, selectList = viewModel.pictures,
                    callback = object : SelectMediaActivity.ResultCallback {
                        override fun onSelected(data: ArrayList<MediaBean>) {
                            // The picker's result replaces the whole list before the footer is
                            // rechecked.
                            photoAdapter.setList(data)
                            updateFooter()
                        }
                    })
            }
        }
    }

    /**
     * With 2 photos the footer is shown and clickable; picking a third removes it and drops its
     * listener, and deleting one brings it back. hasFooterLayout stops a second copy from being
     * added, and orientation 0 is LinearLayout.HORIZONTAL, matching the list.
     */
    private fun updateFooter() {
        if (photoAdapter.data.size < 3) {
            if (!photoAdapter.hasFooterLayout()) {
                footView.setOnClickListener(this)
                photoAdapter.addFooterView(footView, orientation = 0)
            }
        } else {
            footView.setOnClickListener(null)
            photoAdapter.removeFooterView(footView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_feedback)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.img_delete -> {
                // The footer sits after the data rows and there is no header, so position indexes
                // the photo directly.
                photoAdapter.removeAt(position)
                updateFooter()
            }
        }
    }
}
