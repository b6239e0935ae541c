/*
 * Provides a screen for checking an anti-fake code: the query button sends non-empty input to the
 * view model's verify, and each value the view model posts to result is shown in a new dialog.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.core.ktx.onSingleClick
import com.sx.mine.R
import com.sx.mine.bean.AntiFakeResult
import com.sx.mine.databinding.ActivityAntiFakeBinding
import com.sx.mine.mvvm.ui.dialog.AntiFakeResultDialog
import com.sx.mine.mvvm.viewmodel.AntiFakeViewModel
import app.shop.type.PageCode
import toast.ToastUtils

@Route(path = "/mine/antiFake")
class AntiFakeActivity : BaseTitleBarActivity<ActivityAntiFakeBinding>() {

    private val viewModel by lazy { getViewModel(AntiFakeViewModel::class.java) }

    override fun getPageId(): String = PageCode.ANTI_FAKE.value

    override fun initView() {
        super.initView()
        setTitleText("防伪查询")

        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        viewModel.result.observe(this) { result ->
            showResultDialog(result)
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        // 查询按钮
        contentBinding.findTv.onSingleClick {
            val code = contentBinding.antiFakeEt.text.toString()
            // Only a zero-length string is rejected; input made only of spaces still goes to
            // verify.
            if (code.isEmpty()) {
                ToastUtils.show("请输入防伪码")
            } else {
                viewModel.verify(code)
            }
        }
    }

    private fun showResultDialog(result: AntiFakeResult) {
        // A fresh dialog is built for every result.
        val dialog = AntiFakeResultDialog(this)
        dialog.showResult(result)
            .showDialog()
    }

    override fun getLayoutResId(): Int = R.layout.activity_anti_fake
}
