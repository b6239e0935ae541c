package com.sx.shop.mvvm.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import com.hjq.permissions.OnPermissionCallback;

/**
 * Bridges a permission result to a stored action: InflateLogInformationViewModel's camera and
 * storage request runs it on a grant; a denial does nothing.
 */
public final class InflateLogInformationListener implements OnPermissionCallback {

    public final Function0 action;

    public InflateLogInformationListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onDenied(List list, boolean all) {
        OnPermissionCallback.super.onDenied(list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        // The action is only handed over on a grant, never on denial.
        if (all) {
            action.invoke();
        }
    }
}
