package com.sx.shop.mvvm.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Bridges a permission result to a stored action: ApplyRefundDetailViewModel's camera and storage
 * request runs it on a grant; a denial does nothing.
 */
public final class ApplyRefundDetailListener implements OnPermissionCallback {

    public final Function0 action;

    public ApplyRefundDetailListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onDenied(List list, boolean all) {
        OnPermissionCallback.super.onDenied(list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        // The action is only handed over here, so it never reaches the view model on denial.
        if (all) {
            action.invoke();
        }
    }
}
