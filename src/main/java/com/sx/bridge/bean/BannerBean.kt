/*
 * Data carrier for one banner: its image, ordering fields and the command it targets.
 */
package com.sx.bridge.bean

data class BannerBean(
    var imgUrl: String? = null, var relation: String? = null,
    var imgId: String? = null,
    var seq: Int? = null,
    var type: Int? = null,
    var uploadTime: String? = null,
    var targetCommand: CommandBean? = null,
)
