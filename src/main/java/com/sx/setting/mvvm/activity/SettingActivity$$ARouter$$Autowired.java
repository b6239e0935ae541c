/*
 * Fills SettingActivity.jumpType from the launching Intent's "jumpType" extra.
 */
package com.sx.setting.mvvm.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.sx.core.consts.ActionType;

/**
 * The injector of SettingActivity's route extra "jumpType", in the form ARouter's compiler writes it.
 */
public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SettingActivity substitute = (SettingActivity)target;
    // With no such extra the field is set to null, and an extra of another Serializable type makes
    // the cast throw.
    substitute.jumpType = (ActionType) substitute.getIntent().getSerializableExtra("jumpType");
  }
}
