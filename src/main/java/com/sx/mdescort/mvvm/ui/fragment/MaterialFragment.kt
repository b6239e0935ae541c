/*
 * Shows the player's materials and runs a one-time-style guide over them. After `loadMaterials`
 * starts, each emission of `materials` goes to `showMaterials`. Entries whose type matches the
 * `JB` or `YB` value are handed to the host through `dataCallBack`, and every other entry is
 * listed in the adapter. Once the list is set, a guide dialog anchored to `guideView` is queued.
 * Dismissing that dialog opens the select dialog and calls `guideComplete`.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.bridge.base.AppStateHolder
import com.sx.core.base.BaseFragment
import com.sx.mdescort.R
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.databinding.FragmentMaterialBinding
import com.sx.mdescort.mvvm.ui.adapter.MaterialAdapter
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortMaterialDescDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortSelectDialog
import com.sx.mdescort.mvvm.viewmodel.MaterialViewModel
import escort.EscortMaterial

class MaterialFragment(
    private val guideComplete: () -> Unit,
    private val dataCallBack: (String?, String?, String?, String?) -> Unit
) : BaseFragment<FragmentMaterialBinding>() {
    /**
     * The system uses this no-argument constructor when it recreates the fragment, so in that case
     * both callbacks do nothing.
     */
    constructor() : this({}, { _, _, _, _ -> })

    private val viewModel by lazy { obtainFragmentViewModel(MaterialViewModel::class.java) }
    private val adapter by lazy { MaterialAdapter() }
    override fun initView() {
        binding.materialList.adapter = adapter
        adapter.setOnItemClickListener { ba, view, position ->
            onItemClick(ba, view, position)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_material

    override fun initData() {
        viewModel.loadMaterials()
        // Every emission reruns `showMaterials`, so when enabled the guide is queued again after
        // each list update.
        viewModel.materials.observe(this) {
            showMaterials(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showMaterials(list: List<MaterialData>?) {
        val earnableMaterials = mutableListOf<MaterialData>()
        list?.forEach {
            val type = it.type
            // Coin and ingot entries are reported through the callback instead of being listed
            if (type == EscortMaterial.JB.mValue) {
                // This fires once per matching entry, filling only its own pair of arguments: a
                // `JB` entry with count 5 gives ("5", desc, null, null).
                dataCallBack.invoke(it.count.toString(), it.desc, null, null)
            } else if (type == EscortMaterial.YB.mValue) {
                dataCallBack.invoke(null, null, it.count.toString(), it.desc)
            } else {
                earnableMaterials.add(it)
            }
        }
        // A null list leaves the adapter empty.
        adapter.setList(earnableMaterials)
        // Posting defers the dialog until the list's queued work has run, so the anchor view is
        // laid out first.
        binding.materialList.post {
            showGuideDialog()
        }
    }

    private fun showGuideDialog() {
        if (AppStateHolder.isEnabled.not()) return
        EscortGuideDialog.EscortGuideDialogBuilder(requireContext())
            .setAnchorView(binding.guideView)
            .setOnChangeShapeListener {
                it.setTipsText("获得的材料将在我的背包中展示")
            }
            .setCancelListener {
                EscortSelectDialog(requireContext(), 1).show()
                guideComplete.invoke()
            }.build().show()


    }

    private fun onItemClick(ba: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks on items that are not `MaterialData`, or that have a null type, are ignored.
        val materialData = ba.data[position] as? MaterialData ?: return
        materialData.type ?: return
        EscortMaterialDescDialog(requireContext()).setOutsideDismiss(false)
            .setTitleAndContent(materialData.name, materialData.desc).showPopup()
    }
}
