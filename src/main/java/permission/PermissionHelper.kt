package permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Asks for permissions through XXPermissions. */
class PermissionHelper private constructor(context: Context) {

    private val request = XXPermissions.with(context)

    fun permission(permission: String) = apply { request.permission(permission) }

    fun permissionGroups(group: Array<String>) = apply { group.forEach { request.permission(it) } }

    /** Requests the permissions; [granted] gets the granted ones and whether all were. */
    fun callback(granted: (List<String>, Boolean) -> Unit) = request.request(OnPermissionCallback { permissions, all -> granted(permissions, all) })

    companion object {
        @JvmStatic
        fun with(context: Context) = PermissionHelper(context)
    }
}
