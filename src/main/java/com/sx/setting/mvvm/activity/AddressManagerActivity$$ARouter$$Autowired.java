/*
 * Fills AddressManagerActivity.selectMode from the launching Intent's "isSelect" extra.
 */
package com.sx.setting.mvvm.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The injector of AddressManagerActivity's route extra "isSelect", in the form ARouter's compiler writes it.
 */
public class AddressManagerActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    AddressManagerActivity substitute = (AddressManagerActivity)target;
    // Passing the field itself as the default keeps its initial value when the extra is absent.
    substitute.selectMode = substitute.getIntent().getBooleanExtra("isSelect", substitute.selectMode);
  }
}
