/*
 * Reads the "routerDialogType" extra from MainActivity's intent into dialogType; a missing extra
 * gives null, and a serializable that is not a LoginAction fails the cast.
 */
package com.sx.legendmall.ui;

import app.shop.type.LoginAction;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The injector of MainActivity's route extra "routerDialogType", in the form ARouter's compiler writes it.
 */
public class MainActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MainActivity substitute = (MainActivity)target;
    substitute.dialogType = (LoginAction) substitute.getIntent().getSerializableExtra("routerDialogType");
  }
}
