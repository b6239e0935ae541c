/*
 * Reports whether a package with the given name is installed. It returns false for a null context
 * or name, or when the package manager throws NameNotFoundException.
 */
package com.sx.social.social.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static boolean hasPackage(Context context, String str) {
        if (context == null || str == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(str, 256);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}
