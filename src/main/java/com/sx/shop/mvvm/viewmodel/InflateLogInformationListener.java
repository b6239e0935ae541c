package com.sx.shop.mvvm.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import permission.SelectionDispatcher;
import permission.PermissionCallback;

/**
 * Bridges a permission result to a stored action; a denial goes to the shared dispatcher, a grant
 * goes to InflateLogInformationViewModel.
 */
public final class InflateLogInformationListener implements PermissionCallback {

    public final Function0 action;

    public InflateLogInformationListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onDenied(List list, boolean all) {
        SelectionDispatcher.onDenied(this, list, all);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        // The action is only handed over on a grant, never on denial.
        InflateLogInformationViewModel.onUploadResult(this.action, list, all);
    }
}
