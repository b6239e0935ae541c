/*
 * Sets a RewardRecordActivity's selectedIndex from its launching intent.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// This class is generated automatically to inject ARouter params.
class `RewardRecordActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as RewardRecordActivity
        // The extra key is "index", not the field name; when the extra is missing, the current
        // selectedIndex stays.
        substitute.selectedIndex = substitute.intent.getIntExtra("index", substitute.selectedIndex)
    }
}
