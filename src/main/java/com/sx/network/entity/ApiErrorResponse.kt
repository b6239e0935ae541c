package com.sx.network.entity

/**
 * 错误响应类
 * @property throwable Throwable 错误信息
 */
data class ApiErrorResponse<T>(
    val throwable: Throwable,
) : ApiResponse<T>(
    error = throwable,
)
