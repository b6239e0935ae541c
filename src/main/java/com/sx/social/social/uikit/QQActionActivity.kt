/*
 * Forwards each activity result to GlobalManager's current platform, if one is set, then always
 * finishes once the result arrives.
 */
package com.sx.social.social.uikit

import android.content.Intent
import com.sx.social.social.manager.GlobalManager

class QQActionActivity : BaseActionActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        GlobalManager.getCurrentPlatform()
            ?.onActivityResult(this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }
}
