/*
 * Shows a floating help bubble with a short question list: collapsed it is a small bubble icon,
 * expanded it is a large bubble listing questions, and tapping a question swaps the list for its
 * answer and a back button. All state lives in child visibilities. setExpanded resets the answer
 * widgets before switching bubbles, and showInfo and onQuestionClick swap between list and answer
 * inside the expanded bubble. The first-show flag is read once at construction and then cleared.
 */
package com.sx.mine.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.utils.WeChatLauncher
import com.sx.mine.databinding.ViewCardDeckQuestionBinding
import settings.AppVersionProvider

/**
 * 卡牌图鉴 - 问题流程
 */
class CardDeckQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * FrameLayout.
     */
    private val binding: ViewCardDeckQuestionBinding = ViewCardDeckQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 点击根视图，不做任何处理
        setOnClickListener { onRootClick(it) }
        // 是否第一次展示
        setExpanded(AppVersionProvider.isFirstShow)
        // The flag is read above before being cleared here, so this instance opens expanded and
        // instances built later start collapsed while the flag stays false.
        if (AppVersionProvider.isFirstShow) AppVersionProvider.isFirstShow = false
        binding.ivFigure.setOnClickListener { toggleExpanded(it) }
        // 点击叉号，收起气泡卡
        binding.ivBubbleBigClose.setOnClickListener { collapse(it) }
        binding.ivBubbleSmall.setOnClickListener { expand(it) }
        binding.tvQuestion1.setOnClickListener { showBuyInfo(it) }
        binding.tvQuestion2.setOnClickListener { showDigitalInfo(it) }
        binding.tvQuestion3.setOnClickListener { showIssueInfo(it) }
        binding.tvQuestion4.setOnClickListener { openHelp(context, it) }
        binding.btnGotoCollect.setOnClickListener { openRouterPage(it) }
        binding.btnBack.setOnClickListener { onQuestionClick(it) }
    }

    private fun onRootClick(view: View) {
    }

    /**
     * 是否展开
     */
    private fun toggleExpanded(view: View) {
        // The current state is read from ivBubbleBig: if it is GONE the bubble counts as collapsed
        // and is expanded, otherwise it is collapsed.
        val expanded = binding.ivBubbleBig.visibility == GONE
        setExpanded(expanded)
    }

    /**
     * 关闭气泡卡
     */
    private fun collapse(view: View) {
        setExpanded(false)
    }

    /**
     * 展开气泡卡
     */
    private fun expand(view: View) {
        setExpanded(true)
    }

    /**
     * 如何购买？
     */
    private fun showBuyInfo(view: View) {
        // The answer title reuses the question's own text with every "·" removed, so a label "·Q"
        // gives the title "Q".
        val title = binding.tvQuestion1.text.toString().replace("·", "")
        val message = "购买盲盒、端盒或指定款，即可获得实体卡片。使用“扫一扫”，扫描实体卡片上的二维码即可解锁此卡片。"
        showInfo(title, message, false)
    }

    /**
     * 什么是数藏？
     */
    private fun showDigitalInfo(view: View) {
        val title = binding.tvQuestion2.text.toString().replace("·", "")
        val message = "数藏也叫“数字藏品”，利用区块链技术对特定的艺术品生成唯一的数字凭证，具有一定的收藏价值。"
        showInfo(title, message, false)
    }

    /**
     * 数藏的发行数量是多少？
     */
    private fun showIssueInfo(view: View) {
        val title = binding.tvQuestion3.text.toString().replace("·", "")
        val message = "数藏的发行数量是有限的，除了收藏以外，还可以在传奇商城APP的“收藏阁”进行展出。"
        // Only this answer passes true, which also shows the button to the collection page.
        showInfo(title, message, true)
    }

    /**
     * 使用帮助？
     */
    private fun openHelp(context: Context, view: View) {
        // This question opens the customer service chat instead of showing an in-bubble answer, so
        // the bubble is left as it was.
        WeChatLauncher.openCustomerServiceChat(context)
    }

    /**
     * 开启收藏阁路由跳转页
     */
    private fun openRouterPage(view: View) {
        RouteNavigator.getInstance().openCollectionMain().navigation()
    }

    /**
     * 点击返回
     */
    private fun onQuestionClick(view: View) {
        // showInfo overwrote the title with the question text, so the default title is restored
        // before the list is shown again.
        setDefaultTitle()
        binding.tvAnswer.visibility = GONE
        binding.groupBack.visibility = GONE
        binding.groupGotoCollect.visibility = GONE
        binding.groupQuestion.visibility = VISIBLE
    }

    // =============== utilities ===============
    private fun setDefaultTitle() {
        binding.tvTitle.text = "关于活动，你有什么想问的？"
    }

    private fun setExpanded(expanded: Boolean) {
        // The answer widgets are hidden in both branches, so expanding always starts from the
        // question list and never from a previous answer.
        binding.groupBack.visibility = GONE
        binding.groupGotoCollect.visibility = GONE
        binding.tvAnswer.visibility = GONE

        if (expanded) {
            setDefaultTitle()
            binding.groupBubbleBigBg.visibility = VISIBLE
            binding.groupQuestion.visibility = VISIBLE
            binding.ivBubbleSmall.visibility = GONE
        } else {
            binding.groupBubbleBigBg.visibility = GONE
            binding.groupQuestion.visibility = GONE
            binding.ivBubbleSmall.visibility = VISIBLE
        }
    }

    private fun showInfo(title: String, message: String, goCollection: Boolean) {
        binding.tvTitle.text = title
        binding.groupQuestion.visibility = GONE
        binding.tvAnswer.text = message
        binding.tvAnswer.visibility = VISIBLE
        binding.groupBack.visibility = VISIBLE
        // The go-to-collection group is hidden again when the flag is false, so it does not carry
        // over from an earlier answer.
        binding.groupGotoCollect.visibility = if (goCollection) VISIBLE else GONE
    }
}
