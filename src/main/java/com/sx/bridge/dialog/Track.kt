package com.sx.bridge.dialog

import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IGlobalService

/** Click log of a dialog: [clickType] on page [pageId], sent through the global service. */
fun track(pageId: String, clickType: Int) {
    (RouteNavigator.service.getGlobalService().navigation().target() as IGlobalService)
        .reportClick(clickType, null, pageId)
}
