/*
 * Kinds of shared content; ShareDialog chooses its views and tip text from it.
 */
package com.sx.distribution.mvvm.ui.dialog

enum class ShareContentType {
    CONTENT,
    IMAGE,
    PASSWORD,
    CONTENT_IMAGE
}
