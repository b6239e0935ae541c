package permission

import android.Manifest

/** Permission groups that pages ask for together. */
object Permission {
    object Group {
        val CAMERA = arrayOf(Manifest.permission.CAMERA)
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
