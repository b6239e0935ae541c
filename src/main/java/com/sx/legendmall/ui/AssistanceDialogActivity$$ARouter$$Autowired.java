/*
 * Copies the "isGeneral" boolean extra from AssistanceDialogActivity's intent into generalMode;
 * the field's current value is the default, so a missing extra leaves it unchanged.
 */
package com.sx.legendmall.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The injector of AssistanceDialogActivity's route extra "isGeneral", in the form ARouter's compiler writes it.
 */
public class AssistanceDialogActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AssistanceDialogActivity substitute = (AssistanceDialogActivity)target;
    substitute.generalMode = substitute.getIntent().getBooleanExtra("isGeneral", substitute.generalMode);
  }
}
