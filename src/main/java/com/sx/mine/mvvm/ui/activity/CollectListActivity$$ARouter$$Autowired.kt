/*
 * Copies the launching intent's "deckId" int into a CollectListActivity.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Injects the ARouter params of CollectListActivity, as ARouter's compiler generates it.
class `CollectListActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val entity = target as CollectListActivity
        // The current field value is passed as the default, so a missing extra leaves deckId
        // unchanged.
        entity.deckId = entity.intent.getIntExtra("deckId", entity.deckId)
    }
}
