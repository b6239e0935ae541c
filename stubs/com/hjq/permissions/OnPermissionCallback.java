/*
 * Stand-in for XXPermissions' OnPermissionCallback (the permission library is not served by any
 * registry here). Only the members that the app calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
