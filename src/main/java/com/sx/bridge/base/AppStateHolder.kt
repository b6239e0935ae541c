/*
 * Process-wide mutable holder for an enabled flag and an optional TrackEvent listener.
 */
package com.sx.bridge.base

import app.shop.type.TrackEvent

object AppStateHolder {
    var isEnabled = false
    var listener: TrackEvent? = null
}
