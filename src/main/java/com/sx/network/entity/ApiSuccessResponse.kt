package com.sx.network.entity

/**
 * 成功响应类
 * @param response T? 成功响应
 * @property response T? 成功响应
 */
data class ApiSuccessResponse<T>(
    val response: T?,
    override val code: String?,
    override val message: String?,
    override val timestamp: Long?,
) : ApiResponse<T>(
    data = response,
    code = code,
    message = message,
    timestamp = timestamp,
)
