/*
 * Implementers supply only the getters and the three put overloads; putString, putInteger and
 * putBoolean are default methods that forward to them.
 */
package app.prefs

/**
 * Key-value store behind UserManager and AppVersionProvider. A missing string reads as null, a
 * missing number as 0 and a missing flag as false unless a default is given; putting null removes
 * the key.
 */
interface PrefStore {
    fun getString(key: String): String?
    fun getInteger(key: String): Int
    fun getBool(key: String): Boolean
    /**
     * The default of false is declared here, so getBoolean(key) reads the same as getBool(key).
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun put(key: String, value: String?)
    fun put(key: String, value: Int)
    /**
     * Takes a nullable Boolean so that putting null can remove the key; putBoolean always passes a
     * value.
     */
    fun put(key: String, value: Boolean?)
    fun putString(key: String, value: String?) = put(key, value)
    fun putInteger(key: String, value: Int) = put(key, value)
    fun putBoolean(key: String, value: Boolean) = put(key, value)
}
