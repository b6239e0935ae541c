package permission

import android.Manifest

/** Permission groups that pages ask for together. */
object Permission {
    object Group {
        val CAMERA = arrayOf(Manifest.permission.CAMERA)
    }
}
