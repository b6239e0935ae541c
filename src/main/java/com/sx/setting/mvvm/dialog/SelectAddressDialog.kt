/*
 * A bottom dialog for picking an address one level at a time, up to maxCount levels. Through
 * onCitySelected it asks the host for each level's list by a parent code, and the host fills that
 * list with setCities. Tapping a city adds it to the selected row, cutting off deeper picks when
 * an earlier chip was reopened, and then appends a placeholder for the next level. The chain goes
 * to onConfirmed when it reaches maxCount, when the "-1" entry is tapped, or on close if it holds
 * at least minCount real picks. selectedCities holds the saved picks and is copied back into the
 * selected row on show and on dismiss.
 */
package com.sx.setting.mvvm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setClickListener
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.api.bean.CityBean
import com.sx.setting.mvvm.adapter.CityAdapter
import com.sx.setting.mvvm.adapter.SelectedCityAdapter
import anim.AnimationStyles

@SuppressLint("LocalSuppress", "NotifyDataSetChanged")
class SelectAddressDialog(context: Context) : BaseDialog.BaseDialogBuilder<SelectAddressDialog>(context) {

    private val closeIcon: ImageView? by lazy { findViewById(R.id.iv_close) }
    private val titleView: TextView? by lazy { findViewById(R.id.tv_un_select_title) }
    private val selectedRecycler: RecyclerView? by lazy { findViewById(R.id.rv_selected_city) }
    private val unselectedRecycler: RecyclerView? by lazy { findViewById(R.id.rv_un_select_city) }
    /**
     * Placeholder hints, read at currentLevel - 1 by addPlaceholder, so levels 1 to 3 map to
     * indexes 0 to 2.
     */
    private val cityHints = arrayOf("请选择城市", "请选择城县", "请选择街道")
    /**
     * Titles, read at currentLevel; updateTitle clamps the index once currentLevel reaches 4.
     */
    private val levelTitles = arrayOf("选择省份/地区", "选择城市", "选择区/县", "选择街道/镇")
    private var onConfirmed: ((MutableList<CityBean>) -> Unit)? = null
    private var onCitySelected: ((SelectAddressDialog, String) -> Unit)? = null

    private val selectedAdapter: SelectedCityAdapter by lazy { SelectedCityAdapter() }
    private val cityAdapter: CityAdapter by lazy { CityAdapter() }

    /**
     * Index in the selected chain that the next tap fills, where 0 is the first level.
     */
    private var currentLevel: Int = 0
    /**
     * The close icon reports the chain only when it holds at least this many real picks.
     */
    private var minCount: Int = 3
    private var maxCount: Int = 4
    private var selectedCities = mutableListOf<CityBean>()

    init {
        setLayoutRes(R.layout.dialog_select_address)
        setGravity(Gravity.BOTTOM)
        setAnimationStyle(AnimationStyles.Default)
        // The dialog is 85% of the screen width; for example, 1080 px gives 918.
        setWidth((ScreenUtils.screenWidth(context) * 0.85).toInt())

        setupCityList()
        setupSelectedList()
        updateTitle()

        // 关闭弹窗
        closeIcon?.setClickListener {
            // Placeholders are dropped before counting, so [A, B, placeholder] counts as 2 and is
            // not reported.
            removeEmptyEntries()
            if (selectedAdapter.data.size >= minCount) {
                onConfirmed?.invoke(selectedAdapter.data)
            }
            dismiss()
        }


        //选择地址
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val cityBean = selectedAdapter.data[position]
            // After tapping the chip at position 2, the next city tap keeps only the first 2
            // entries and puts the new city after them.
            this.currentLevel = position
            selectedAdapter.setSelectedPosition(position)
            // The parentCode brings back the sibling list of the tapped chip; for a placeholder,
            // this is the list under the previous pick.
            onCitySelected?.invoke(this, cityBean.parentCode)
        }


        //点击城市
        cityAdapter.setOnItemClickListener { _, _, position ->
            // 选择地址
            val selectedCity = cityAdapter.data[position]
            // 过滤“不选择”按钮
            if (selectedCity.code == "-1") {
                removeEmptyEntries()
                // 已选满时移除最后一级
                if (selectedAdapter.data.size == maxCount) {
                    // When a full chain was reopened at its last chip, the skip entry drops that
                    // last level.
                    selectedAdapter.data.removeAt(selectedAdapter.data.size - 1)
                }
                onConfirmed?.invoke(selectedAdapter.data)
                dismiss()
                return@setOnItemClickListener
            }

            // 更新已选列表
            if (selectedAdapter.getItemCount() == 0) {
                selectedAdapter.addData(selectedCity)
            } else {
                // For [A, B, placeholder] with currentLevel 2, this keeps [A, B] and adds the
                // city. The else branch covers a full restored chain (currentLevel 4, count 4),
                // where the last pick is replaced.
                if (currentLevel < (selectedAdapter.getItemCount())) {
                    val sublist = selectedAdapter.data.subList(0, currentLevel)
                    selectedAdapter.setNewInstance(sublist)
                } else {
                    selectedAdapter.data.removeLast()
                }
                selectedAdapter.addData(selectedCity)
            }

            // 如果选中地址与被选中数量等于最大数， 自动回调
            if (selectedAdapter.getItemCount() == maxCount) {
                removeEmptyEntries()
                onConfirmed?.invoke(selectedAdapter.data)
                dismiss()
            } else {
                // currentLevel is now between 1 and 3, which points at the placeholder added
                // below.
                currentLevel = selectedAdapter.getItemCount()
                //由前一步选中的决定下一步的需要拉取数据
                onCitySelected?.invoke(this, selectedCity.code)
                // 点击后添加占位符
                addPlaceholder(selectedCity.code)
                updateTitle()
            }

            selectedAdapter.notifyDataSetChanged()
            // The selected row is hidden while it has no entries.
            selectedRecycler?.visibility = if (selectedAdapter.data.isEmpty()) View.GONE else View.VISIBLE

        }
    }

    //添加占位符
    private fun addPlaceholder(code: String) {
        // The code "-2" marks the placeholder. Its parent code is the city just picked, so tapping
        // it asks again for that city's children.
        val empty = CityBean(cityHints[currentLevel - 1], "-2", code)
        empty.isEmpty = true
        empty.isSelected = true
        selectedAdapter.addData(empty)
    }

    //移除占位符
    private fun removeEmptyEntries() {
        // Removal goes through the iterator so the list can shrink while it is being walked.
        val iterator = selectedAdapter.data.iterator()
        while (iterator.hasNext()) {
            val selectedCity = iterator.next()
            if (selectedCity.isEmpty) {
                iterator.remove()
            }
        }
    }

    //初始化已选列表
    private fun setupSelectedList() {
        selectedRecycler?.apply {
            adapter = selectedAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    //初始化城市列表
    private fun setupCityList() {
        unselectedRecycler?.apply {
            adapter = cityAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    //恢复被选中的城市
    private fun restoreSelection() {

        for (city in selectedCities) {
            // Marks are cleared, and only a full chain has its last entry marked again below.
            city.isSelected = false
        }
        // The next pick goes right after the restored entries.
        currentLevel = selectedCities.size
        Log.d("TAG", "mSelectCities.size=${selectedCities.size}")
        if (currentLevel == maxCount) {
            selectedCities.last().isSelected = true
        }
        updateTitle()
        selectedAdapter.setList(selectedCities)
        // A partial chain gets a placeholder for its next level; an empty or full chain gets none.
        if (selectedAdapter.getItemCount() in 1..<maxCount) {
            addPlaceholder(selectedCities.last().code)
        }
        selectedRecycler?.visibility = if (selectedCities.isEmpty()) View.GONE else View.VISIBLE
    }

    //按首字母比较城市
    private fun compareByInitials(a: CityBean, b: CityBean): Int {
        val com = a.getInitials().compareTo(b.getInitials())
        return com
    }

    //更新标题
    private fun updateTitle() {
        if (currentLevel >= levelTitles.size) {
            // When currentLevel equals maxCount (4), this shows levelTitles[3].
            titleView?.text = levelTitles[currentLevel - 1]
        } else {
            titleView?.text = levelTitles[currentLevel]
        }
    }

    // Opening does the same: the saved picks come back and the next level's list (the last
    // level's once full) is requested, so a new picker starts at the provinces ("0").
    override fun show() {
        restoreSelection()
        onCitySelected?.invoke(this, if (selectedCities.isEmpty()) "0" else if (selectedCities.size >= maxCount) selectedCities.last().parentCode else selectedCities.last().code)
        super.show()
    }

    //恢复已选城市并请求对应的城市列表
    override fun onDismiss() {
        super.onDismiss()
        restoreSelection()
        // Requests the list for the level after the deepest restored pick (that pick's level once
        // full), or uses "0" when nothing was saved, so the next show starts from the saved state.
        onCitySelected?.invoke(this, if (selectedCities.isEmpty()) "0" else if (selectedCities.size >= maxCount) selectedCities.last().parentCode else selectedCities.last().code)
    }

    //设置城市
    fun setCities(data: MutableList<CityBean>) {
        // Sorting comes before the skip entry is appended, so that entry stays last.
        data.sortWith { a, b -> compareByInitials(a, b) }
        // 如果当前级别 >= maxCount - 1 展示 “暂不选择”
        if (currentLevel >= maxCount - 1) {
            data.add(CityBean("暂不选择", "-1", "-1"))
        }
        cityAdapter.setList(data)
    }


    //选择确定点击事件回调
    fun setOnConfirmed(onConfirmed: ((MutableList<CityBean>) -> Unit)?): SelectAddressDialog {
        this.onConfirmed = onConfirmed
        return this
    }

    //选择地址后，切换下一步事件回调
    fun setOnCitySelected(onCitySelected: ((SelectAddressDialog, String) -> Unit)?): SelectAddressDialog {
        this.onCitySelected = onCitySelected
        return this
    }


    // 设置选择地址
    fun setSelectedCities(selectedCities: MutableList<CityBean>): SelectAddressDialog {
        // The picks are copied into the internal list, so later changes to the caller's list don't
        // reach the dialog.
        this.selectedCities.clear()
        this.selectedCities.addAll(selectedCities)
        return this
    }


}
