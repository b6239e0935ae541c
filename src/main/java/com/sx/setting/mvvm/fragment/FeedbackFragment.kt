/*
 * A feedback form with a comment box, a phone field and a horizontal strip of up to three attached
 * images ending in an "add" footer. The image list starts from the view model's pictures. Picking
 * media replaces the list, and tapping an item's delete view removes that image. After every such
 * change, updateFootView adds or drops the footer so it appears only while fewer than three images
 * are attached. Two watchers on the comment box keep a length counter and the submit button's
 * enabled state current, and submit passes both texts to the view model.
 */
package com.sx.setting.mvvm.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setThrottledClickListener
import screen.ScreenUtils
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.mutimedia.bean.MediaBean
import com.sx.setting.R
import com.sx.setting.databinding.FragmentFeedbackBinding
import com.sx.setting.mvvm.activity.SettingActivity
import com.sx.setting.mvvm.adapter.PhotoListAdapter
import com.sx.setting.mvvm.vm.SettingViewModel
import toast.ToastUtils

/**
 * 功能反馈
 */
class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>(), View.OnClickListener,
    OnItemChildClickListener {

    /** 底部添加图片按钮 */
    private lateinit var footView: View

    private val viewModel by lazy { obtainViewModel(SettingViewModel::class.java) }

    private val photoAdapter by lazy { PhotoListAdapter() };

    /// 根据图片数量更新footView的显示
    private fun updateFootView(){
        // The footer shows only below three images: with 2 images it is attached, and with 3 it is
        // removed.
        if (photoAdapter.data.size<3){
            // updateFootView runs after every list change, so this check stops a second copy of
            // the footer being added while it is already attached.
            if (!photoAdapter.hasFooterLayout()){
                // The listener is set when the footer is attached and cleared when it is removed,
                // so onClick reacts to the footer only while it is visible.
                footView.setOnClickListener(this)
                photoAdapter.addFooterView(footView, orientation = LinearLayout.HORIZONTAL)
            }
        }else {
            footView.setOnClickListener(null)
            photoAdapter.removeFooterView(footView)
        }
    }

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )

        //返回
        bindView.titleLayout.backIv.setThrottledClickListener (){
            findNavController().navigateUp()
        }

        bindView.titleLayout.titleTv.text = "功能反馈"

        //将"删除图片"子View的id 传递给Adapter
        photoAdapter.addChildClickViewIds(R.id.img_delete);
        //所有item的 子View 点击回调
        photoAdapter.setOnItemChildClickListener(this);

        //图片列表
        bindView.photoRecyclerView.apply {
            //设置layoutManager
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            //设置adapter
            adapter = photoAdapter
        }
        // The footer is inflated once; onClick and updateFootView rely on this branch having run.
        if (!::footView.isInitialized) {
            //添加footView
            footView = View.inflate(
                requireContext(),
                R.layout.item_photo_footer,
                null
            )
            // This runs only on the first initView, before footView exists, so the list is seeded
            // from viewModel.pictures once and the footer state is set right after.
            photoAdapter.setNewInstance(viewModel.pictures)
            updateFootView()
        }
        bindView.etComme.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //取EditText的文本
                val text = bindView.etComme.text.toString()
                //每次输入和删除时计算字数并显示
                bindView.numTextView.text = String.format("${text.length}/50")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //内容非空时才可提交
        bindView.etComme.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // isBlank disables submit for whitespace-only text as well as for empty text.
                bindView.submitTv.isEnabled = !text.isBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //提交按钮
        bindView.submitTv.setThrottledClickListener {
            // Whitespace-only text passes this check, but the watcher above already keeps submit
            // disabled for such input.
            if (bindView.etComme.text.isEmpty()){
                ToastUtils.show("请描述您的问题")
                return@setThrottledClickListener
            }
            // The phone field is sent as-is and may be an empty string. The trailing lambda toasts
            // and navigates back.
            viewModel.submitFeedback(bindView.etComme.text.toString(),bindView.phoneEditText.text.toString()){
                ToastUtils.showWithOptions("提交成功")
                findNavController().navigateUp()
            }
        }

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    //点击选择图片
    override fun onClick(v: View?) {
        if (v == footView) {
            // Requires the host to be a SettingActivity, because of the cast. The limit of 3
            // matches the footer rule, and the current pictures go in as selectList.
            SelectMediaActivity.launch(
                activity = activity as SettingActivity,
                maxSelectImage = 3,
                selectList = viewModel.pictures,
                callback = object : SelectMediaActivity.ResultCallback {
                    override fun onSelected(data: ArrayList<MediaBean>) {
                        // 更新数据
                        photoAdapter.setList(data)
                        // 同步底部按钮
                        updateFootView()
                    }
                }
            )
        }
    }
    //列表单个item的 子View 点击回调
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        if (v.id == R.id.img_delete){
            // Removing from 3 images down to 2 makes updateFootView attach the footer again.
            photoAdapter.removeAt(p);
            updateFootView();
        }
    }
}
