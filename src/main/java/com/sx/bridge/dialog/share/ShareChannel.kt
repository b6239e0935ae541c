/*
 * Lists the share targets the share dialog can offer, each pairing a display title with a drawable
 * resource for its grid icon.
 */
package com.sx.bridge.dialog.share

import androidx.annotation.DrawableRes
import com.sx.bridge.R

enum class ShareChannel(val title: String, @DrawableRes val icon: Int) {
    WECHAT("微信", R.drawable.bridge_ic_share_wechat),
    WECHAT_CIRCLE("微信朋友圈", R.drawable.bridge_ic_share_wechat_circle),
    QQ("QQ", R.drawable.bridge_ic_share_qq),
    QQ_ZONE("QQ空间", R.drawable.bridge_ic_share_qq_zone),
    POSTER("生成海报", R.drawable.bridge_ic_share_poster),
    LINK("复制链接", R.drawable.bridge_ic_share_link);

}
