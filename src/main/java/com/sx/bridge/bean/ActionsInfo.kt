/*
 * Holder for an optional list of commands.
 */
package com.sx.bridge.bean

class ActionsInfo {
    var cmds: List<CommandBean>? = null
}
