/*
 * Fetches the current user's profile info through the shared API service.
 */
package com.sx.mine.api

import com.sx.mine.bean.MineUserInfo
import com.sx.network.entity.ApiResponse

internal suspend fun MineUserInfoCall(): ApiResponse<MineUserInfo> = MineApi.ApiServiceHolder.instance().getUserInfos()
