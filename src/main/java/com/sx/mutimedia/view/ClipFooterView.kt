/*
 * A BaseLoadView that inflates clip_footer_view through data binding and adds its root as its only
 * child. Inflate is told not to attach, so the addView call attaches the root once.
 */
package com.sx.mutimedia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.sx.core.base.BaseLoadView
import com.sx.mutimedia.R
import com.sx.mutimedia.databinding.ClipFooterViewBinding

class ClipFooterView(context: Context?,attributeSet: AttributeSet?):BaseLoadView(context,attributeSet) {    
    var bindingView:ClipFooterViewBinding
    
    init {
        bindingView= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clip_footer_view,this,false)
        addView(bindingView.root)
    }
}
