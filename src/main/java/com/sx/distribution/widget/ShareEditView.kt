/*
 * Builds an editable share text out of labelled lines, and lets three toggle views remove or
 * re-add each line. The set methods store the recommend reason, discount price and order link and
 * append them to the edit box in the order they are called, returning this so calls can be
 * chained. A toggle later rebuilds its line from the stored value, not from what the user typed.
 * getContent and getShareCommand read the results back.
 */
package com.sx.distribution.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sx.bridge.ktx.formatNumber
import com.sx.core.ktx.convertDimension
import com.sx.distribution.databinding.DistributionViewShareEditBinding
import com.sx.ui.decoration.GridItemDecoration

class ShareEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private val binding = DistributionViewShareEditBinding.inflate(LayoutInflater.from(context), this, true)

    private var discountPrice: Double? = null

    private var recommendReason: String = ""

    private var orderLink: String = ""

    /**
     * All three toggles start selected, so the first tap on each one removes its line.
     */
    init {
        binding.recommendText.isSelected = true
        binding.preferentialText.isSelected = true
        binding.linkText.isSelected = true
        binding.materialList.layoutManager = GridLayoutManager(context, 3)
        binding.materialList.addItemDecoration(
            GridItemDecoration(
                16.convertDimension(), true, 8.convertDimension()
            )
        )

        binding.recommendText.setOnClickListener {
            toggleRecommend(it)
        }
        binding.preferentialText.setOnClickListener {
            toggleDiscount(it)
        }
        binding.linkText.setOnClickListener {
            toggleOrderLink(it)
        }
    }

    /**
     * When selected, removes every line that contains the marker, from the marker to the end of
     * the line plus one newline. For example, "A\n【推荐理由】x\nB" becomes "A\nB". When not selected,
     * appends a fresh marker line using the stored reason.
     */
    private fun toggleRecommend(view: View) {
        if (view.isSelected) {
            val content = binding.contentEdit.text.toString()
            val start = "【推荐理由】"
            val regex = "$start.*\n?".toRegex()
            binding.contentEdit.setText(regex.replace(content, ""))
        } else {
            appendText("【推荐理由】$recommendReason")
        }
        // setText moves the cursor to the start, so it is put back at the end of the text.
        binding.contentEdit.setSelection(binding.contentEdit.length())
        view.isSelected = !view.isSelected
    }

    private fun toggleDiscount(view: View) {
        if (view.isSelected) {
            val content = binding.contentEdit.text.toString()
            val start = "【优惠价】"
            val regex = "$start.*\n?".toRegex()
            binding.contentEdit.setText(regex.replace(content, ""))
        } else {
            // Uses the ￥ sign, which setDiscountPrice does not add. The removal regex still
            // matches either form.
            appendText("【优惠价】￥${discountPrice?.formatNumber()}")
        }
        binding.contentEdit.setSelection(binding.contentEdit.length())
        view.isSelected = !view.isSelected
    }

    private fun toggleOrderLink(view: View) {
        if (view.isSelected) {
            val content = binding.contentEdit.text.toString()
            val start = "【下单链接】"
            val regex = "$start.*\n?".toRegex()
            binding.contentEdit.setText(regex.replace(content, ""))
        } else {
            appendText("【下单链接】$orderLink")
        }
        binding.contentEdit.setSelection(binding.contentEdit.length())
        view.isSelected = !view.isSelected
    }

    /**
     * Adds a newline before the new line only when the text is non-empty and does not already end
     * in one. "abc" becomes "abc\n" plus the sequence, while "" or "abc\n" get the sequence
     * directly.
     */
    private fun appendText(sequence: CharSequence) {
        val text = binding.contentEdit.text
        binding.contentEdit.append(
            when {
                text?.endsWith("\n") == true -> sequence.toString()
                text?.isEmpty() != true -> "\n$sequence"
                else -> {
                    sequence.toString()
                }
            }
        )
    }

    fun getContent(): String {
        return binding.contentEdit.text.toString()
    }

    /**
     * Returns the whole label text, including the fixed prefix, not only the command.
     */
    fun getShareCommand(): String {
        return binding.passwordText.text.toString()
    }

    fun setTagVisible(visible: Boolean): ShareEditView {
        binding.tipsText.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Always starts with a newline, so calling this on an empty box leaves a blank first line.
     * appendProductName adds no newline, so call it first.
     */
    fun setDiscountPrice(price: Double): ShareEditView {
        discountPrice = price
        binding.contentEdit.append(
            "\n【优惠价】${price.formatNumber()}"
        )
        return this
    }

    fun appendProductName(prodName: String): ShareEditView {
        binding.contentEdit.append(prodName)
        return this
    }

    /**
     * An empty reason is still stored for the toggle but adds no line.
     */
    fun setRecommendReason(recommend: String): ShareEditView {
        recommendReason = recommend
        if (recommend.isNotEmpty()) {
            binding.contentEdit.append("\n【推荐理由】$recommend")
        }
        return this
    }

    fun setShareCommand(shareCommand: String): ShareEditView {
        if (shareCommand.isNotEmpty()) {
            binding.passwordText.setText("若已安装星河优选app，复制口令即可打开商品详情页 $shareCommand")
        }
        return this
    }

    fun setOrderLink(url: String): ShareEditView {
        orderLink = url
        if (url.isNotEmpty()) {
            binding.contentEdit.append("\n【下单链接】$url")
        }
        return this
    }

    /**
     * The list stays hidden until an adapter is set, then shows as a three-column grid.
     */
    fun setSourceMaterialAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.materialList.adapter = adapter
        binding.materialList.visibility = View.VISIBLE
    }

}
