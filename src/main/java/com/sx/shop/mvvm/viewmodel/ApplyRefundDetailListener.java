package com.sx.shop.mvvm.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import permission.SelectionDispatcher;
import permission.PermissionCallback;

/**
 * Bridges a permission result to a stored action; a denial goes to the shared dispatcher, a grant
 * goes to ApplyRefundDetailViewModel.
 */
public final class ApplyRefundDetailListener implements PermissionCallback {

    public final Function0 action;

    public ApplyRefundDetailListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onDenied(List list, boolean all) {
        SelectionDispatcher.onDenied(this, list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        // The action is only handed over here, so it never reaches the view model on denial.
        ApplyRefundDetailViewModel.onPermissionResult(this.action, list, all);
    }
}
