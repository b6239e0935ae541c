/*
 * Shows either a filled-in delivery address (address, receiver, phone) or an empty prompt, by
 * toggling which child views are visible.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sx.core.bean.AddressBean
import com.sx.shop.R
import com.sx.shop.databinding.LayoutConfirmOrderAddressBinding

class ConfirmOrderAddressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only assigned outside edit mode, so setAddress and clearAddress must only be called at
     * runtime; in the layout preview they would throw UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LayoutConfirmOrderAddressBinding

    init {
        // The preview inflates the layout without a binding so the editor can still draw it.
        if (isInEditMode) LayoutInflater.from(context).inflate(
            R.layout.layout_confirm_order_address,
            this,
            true
        )
        else mBinding =
            LayoutConfirmOrderAddressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hides the empty-state views and shows the three address fields filled from addressBean.
     */
    fun setAddress(addressBean: AddressBean) {

        mBinding.addText.visibility = View.GONE
        mBinding.emptyText.visibility = View.GONE

        mBinding.address.visibility = View.VISIBLE
        mBinding.contactsName.visibility = View.VISIBLE
        mBinding.contactsPhone.visibility = View.VISIBLE

        mBinding.address.text = addressBean.getDetailAddress()
        mBinding.contactsName.text = addressBean.receiver
        mBinding.contactsPhone.text = addressBean.mobile
    }

    /**
     * Reverses setAddress and blanks the texts, so no old contact details remain in the hidden
     * views.
     */
    fun clearAddress() {

        mBinding.addText.visibility = View.VISIBLE
        mBinding.emptyText.visibility = View.VISIBLE

        mBinding.address.visibility = View.GONE
        mBinding.contactsName.visibility = View.GONE
        mBinding.contactsPhone.visibility = View.GONE

        mBinding.address.text = ""
        mBinding.contactsName.text = ""
        mBinding.contactsPhone.text = ""
    }


}
