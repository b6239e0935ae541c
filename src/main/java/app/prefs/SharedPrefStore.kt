/*
 * Maps each PrefStore call onto SPUtils, so that null puts remove the key and missing keys read as
 * null, 0 or false.
 */
package app.prefs

import com.blankj.utilcode.util.SPUtils

/**
 * PrefStore over the app's SharedPreferences file [name]; every instance over the same name
 * reads what another wrote.
 */
class SharedPrefStore(name: String = "sx_prefs") : PrefStore {
    /**
     * SPUtils.getInstance is looked up once per store, by the file name.
     */
    private val prefs: SPUtils = SPUtils.getInstance(name)

    override fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * A missing key and a stored 0 both read as 0.
     */
    override fun getInteger(key: String): Int = prefs.getInt(key, 0)

    override fun getBool(key: String): Boolean = prefs.getBoolean(key, false)

    override fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    override fun put(key: String, value: String?) {
        // Removes the key rather than storing null, so a later getString returns null.
        if (value == null) prefs.remove(key) else prefs.put(key, value)
    }

    /**
     * An Int cannot be null, so this overload has no remove path.
     */
    override fun put(key: String, value: Int) = prefs.put(key, value)

    override fun put(key: String, value: Boolean?) {
        if (value == null) prefs.remove(key) else prefs.put(key, value)
    }
}
