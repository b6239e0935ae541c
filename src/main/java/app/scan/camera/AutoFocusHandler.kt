/*
 * Passes one auto-focus result to a Handler: setHandler stores the target and message code, and
 * the next onAutoFocus sends that message 1500 ms later, then forgets the handler.
 */
package app.scan.camera

import android.hardware.Camera
import android.os.Handler

/**
 * Simply calls back to a message when auto-focusing has completed.
 */
class AutoFocusHandler : Camera.AutoFocusCallback {
    
    private var handler: Handler? = null
    private var messageWhat = 0
    
    fun setHandler(handler: Handler?, message: Int) {
        this.handler = handler
        this.messageWhat = message
    }
    
    override fun onAutoFocus(success: Boolean, camera: Camera) {
        if (handler != null) {
            // The focus success flag travels as the message's obj.
            val message = handler!!.obtainMessage(messageWhat, success)
            handler!!.sendMessageDelayed(message, 1500L)
            // Clearing the handler means one setHandler call yields at most one message, so later
            // callbacks are dropped until setHandler is called again.
            handler = null
        }
    }
}
