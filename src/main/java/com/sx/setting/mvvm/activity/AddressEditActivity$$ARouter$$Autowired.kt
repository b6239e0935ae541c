/*
 * Copies launch-intent extras into an AddressEditActivity's autowired fields when inject runs. A
 * target of any other type fails the cast with ClassCastException.
 */
package com.sx.setting.mvvm.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.sx.core.bean.AddressBean
import router.ServiceLocator

class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.getServiceManager().service(SerializationService::class.java)
    val substitute = target as AddressEditActivity
    // Int and Boolean extras default to the field's current value, so a missing pageType keeps 1.
    // A missing address extra yields null.
    substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
    substitute.address = substitute.intent.getParcelableExtra<AddressBean>("address")
    substitute.select = substitute.intent.getBooleanExtra("isSelect", substitute.select)
    substitute.first = substitute.intent.getBooleanExtra("isFirst", substitute.first)
  }
}
