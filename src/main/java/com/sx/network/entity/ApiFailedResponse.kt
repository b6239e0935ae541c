package com.sx.network.entity

/**
 * 失败响应类
 * @property code String? 错误码
 * @property message String? 错误信息
 */
data class ApiFailedResponse<T>(
    override val code: String?,
    override val message: String?,
) : ApiResponse<T>(
    code = code,
    message = message
)
