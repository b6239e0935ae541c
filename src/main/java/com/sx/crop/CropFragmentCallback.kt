/*
 * onLoadingChanged(true) comes first, then onLoadingChanged(false), then onCropFinish with the
 * result.
 */
package com.sx.crop

/**
 * Told by [UCropFragment] while it writes the crop, and of the result.
 */
interface CropFragmentCallback {
    fun onLoadingChanged(value: Boolean)

    fun onCropFinish(result: UCropFragment.UCropResult?)
}
