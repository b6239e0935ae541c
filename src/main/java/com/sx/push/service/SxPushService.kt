/*
 * Push service subclass that adds nothing to PushService.
 */
package com.sx.push.service

import com.igexin.sdk.PushService

class SxPushService : PushService() {
}
