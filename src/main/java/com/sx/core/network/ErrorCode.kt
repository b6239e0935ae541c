/*
 * Holds the string codes that failure codes are compared against; NetworkErrorHandler matches
 * UNAUTHORIZED.
 */
package com.sx.core.network

enum class ErrorCode(val code: String) {
    UNAUTHORIZED("401"),

    SLIDER_ERROR("501")
}
