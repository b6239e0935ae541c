/*
 * Groups three hooks that take a platform plus an activity result, a response or an intent; each
 * body is empty, so calling any has no effect.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.Intent

import com.sx.social.social.uikit.BaseActionActivity

internal object PlatformDefaults {

    fun dispatchActivityResult(
        platform: IPlatform,
        activity: BaseActionActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }

    fun dispatchResponse(platform: IPlatform, resp: Any?) {

    }


    fun handleIntent(platform: IPlatform, intent: Intent?, activity: Activity) {

    }

}
