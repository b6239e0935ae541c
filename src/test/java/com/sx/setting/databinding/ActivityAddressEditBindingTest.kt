/*
 * Inflates the address edit layout with DataBinding, with no activity, and checks two-way binding
 * against AddressEditViewModel. The model's address is set before the model is bound.
 * executePendingBindings pushes it into the fields at once, and setText on a field writes back
 * into that same address object.
 */
package com.sx.setting.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.sx.core.bean.AddressBean
import com.sx.setting.R
import com.sx.setting.mvvm.vm.AddressEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityAddressEditBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /** AddressEditActivity's screen: the view model's address fills the fields, typing writes back. */
    @Test
    fun addressIsBoundBothWays() {
        val binding: ActivityAddressEditBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_address_edit, null, false)
        val viewModel = AddressEditViewModel()
        viewModel.address = AddressBean(receiver = "张三", mobile = "13800000000", addr = "解放路1号")
        binding.viewModel = viewModel
        // Without this call the fields stay empty until bindings next run on a frame.
        binding.executePendingBindings()

        // The title of the included layout is reachable both from the root and through
        // titleLayout.
        assertSame(binding.root.findViewById(R.id.title_tv), binding.titleLayout.titleTv)
        assertEquals("张三", binding.nameEt.text.toString())
        assertEquals("13800000000", binding.mobileEt.text.toString())
        assertEquals("解放路1号", binding.detailEt.text.toString())

        binding.nameEt.setText("李四")
        binding.detailEt.setText("人民路2号")
        assertEquals("李四", viewModel.address.receiver)
        assertEquals("人民路2号", viewModel.address.addr)
    }
}
