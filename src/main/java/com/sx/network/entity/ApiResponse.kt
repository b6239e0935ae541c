package com.sx.network.entity

import java.io.Serializable

/**
 * Api响应封装类
 * @property data T? 响应数据
 * @property code String? 响应码
 * @property message String? 响应信息
 * @property timestamp Long? 时间戳
 * @property error Throwable? 错误信息
 */
open class ApiResponse<T>(
    open val data: T? = null,
    open val code: String? = null,
    open val message: String? = null,
    open val timestamp: Long? = null,
    open val error: Throwable? = null,
) : Serializable {

    /**
     * 是否响应成功 默认0为成功，后端返回不一致时需要修改此处
     * @return Boolean true为成功，false为失败
     */
    val isSuccess: Boolean
        get() = code == "0"

    /**
     * 返回响应信息
     * @return String 响应信息
     */
    override fun toString(): String {
        // timestamp is left out of this text although it is a property.
        return "ApiResponse(data=$data, code=$code, message=$message, error=$error)"
    }
}
