package com.sx.network.base

import android.util.Log
import com.google.gson.Gson
import com.sx.network.entity.ApiErrorResponse
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiResponse
import com.sx.network.entity.ApiSuccessResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.cancellation.CancellationException

abstract class ApiRequestHandler {

    companion object {}

    /**
     * 处理请求失败的响应
     *
     * @param errorCode String? 错误码
     * @param errorMsg String? 错误信息
     */
    abstract fun onRequestFailed(errorCode: String?, errorMsg: String?)

    /**
     * 处理数据异常
     *
     * @param e Throwable 异常
     */
    abstract fun onDataError(e: Throwable)

    /**
     * 执行请求并处理返回结果
     *
     * @param request suspend () -> ApiResponse<T> 请求函数
     * @return ApiResponse<T> 请求结果
     */
    suspend fun <T> executeRequest(
        request: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        // runCatching also catches CancellationException, so it is rethrown here to let a
        // cancelled coroutine stop instead of being reported as an error.
        val result = runCatching {
            request()
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // A thrown request goes to onDataError; a returned response with a non-"0" code goes to
        // onRequestFailed. Each outcome fires exactly one callback.
        return if (result.isSuccess) {
            handleResponse(result.getOrThrow())
        } else {
            //请求出现异常本地自己标记
            val e = result.exceptionOrNull()
            // A failed Result always carries an exception, so the "-1" fallback only satisfies the
            // nullable type.
            if (e != null) toErrorResponse(e) else ApiFailedResponse("-1", "请求错误")
        }
    }

    /**
     * 处理请求返回值
     * @param response ApiResponse<T> 请求返回值
     * @return ApiResponse<T> 请求返回值
     */
    private fun <T> handleResponse(response: ApiResponse<T>): ApiResponse<T> {
        return if (response.isSuccess) {
            toSuccessResponse(response)
        } else {
            // The callback runs before the failure object is returned, so subclasses see the error
            // even if the caller ignores the result.
            Log.e("SxApi", "errorCode: ${response.code} errorMsg: ${response.message}")
            onRequestFailed(response.code, response.message)
            ApiFailedResponse(response.code, response.message)
        }
    }

    /**
     * 处理请求异常
     * @param e Throwable 异常
     * @return ApiErrorResponse<T> 错误响应
     */
    private fun <T> toErrorResponse(e: Throwable): ApiErrorResponse<T> {
        // Wraps the original exception as the cause, so callers see a fixed user-facing message
        // while the real failure stays in the chain.
        val error = Throwable("数据异常，请稍后再试", e)
        onDataError(error)
        return ApiErrorResponse(error)
    }

    /**
     * 处理请求成功
     * @param response ApiResponse<T> 成功数据
     * @return ApiResponse<T> 成功数据
     */
    private fun <T> toSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        // Rebuilds the response as an ApiSuccessResponse but drops error, so callers can branch on
        // the concrete subtype.
        return ApiSuccessResponse(response.data, response.code, response.message, response.timestamp)
    }

    /**
     * 通用的 RequestBody 构建函数
     */
    fun toJsonBody(any: Any): RequestBody {
        // Builds a new Gson per call; null fields are omitted under Gson's default settings.
        return Gson().toJson(any).toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * 将 HashMap 转换为 JSON 请求体
     * @param map HashMap<String, Any> 数据源
     * @return RequestBody JSON 请求体
     */
    fun toJsonBodyFromMap(map: HashMap<String, out Any?>): RequestBody {
        val jsonString = Gson().toJson(map)
        return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * 将 List 转换为 JSON 请求体
     * @param list List<Any> 数据源
     * @return RequestBody JSON 请求体
     */
    fun toJsonBodyFromList(list: List<Any>): RequestBody {
        val jsonString = Gson().toJson(list)
        return jsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }

}
