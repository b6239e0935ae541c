/*
 * Gives typed getters and setters over keys in a single PrefStore. Each getter reads the store on
 * every access, and the members near the end only forward to the main getters and setters under
 * other names. Missing strings come back as an empty string, except for searchRecentShop.
 */
package settings

import app.prefs.PrefStore
import app.prefs.SharedPrefStore

object AppVersionProvider {
    /**
     * One store instance serves every member, and each key string is written the same way by its
     * getter and setter.
     */
    private val store: PrefStore = SharedPrefStore()

    /**
     * A missing value becomes an empty string, so callers never receive null here.
     */
    val areaVersion: String
        get() {
            val version = store.getString("area_version")
            return version ?: ""
        }

    val myScore: Int
        get() = store.getInteger("myScore")

    val remoteResourceVersion: String
        get() {
            val version = store.getString("remote_resource_version")
            return version ?: ""
        }

    /**
     * Stays nullable, unlike the version strings.
     */
    val searchRecentShop: String?
        get() = store.getString("search_recent_shop")

    val userLevel: Int
        get() = store.getInteger("user_level")

    /**
     * 我的卡片夹是否合集显示：默认1显示合集显示，0展开显示
     */
    val isCollectionInCardDeck: Boolean
        get() = store.getBoolean("collection_is_in_card_deck", true)

    val isShopScoreSwitch: Boolean
        get() = store.getBoolean("shopScoreSwitch")

    /**
     * Accepts null and passes it straight to the store.
     */
    fun setAreaVersion(version: String?) {
        store.putString("area_version", version)
    }

    fun setCollectionInCardDeck(flag: Boolean) {
        store.putBoolean("collection_is_in_card_deck", flag)
    }

    fun setMyScore(score: Int) {
        store.putInteger("myScore", score)
    }

    fun setRemoteResourceVersion(version: String) {
        store.putString("remote_resource_version", version)
    }

    fun setSearchRecentShop(data: String) {
        store.putString("search_recent_shop", data)
    }

    fun setShopScoreSwitch(flag: Boolean) {
        store.putBoolean("shopScoreSwitch", flag)
    }

    fun setUserLevel(level: Int) {
        store.putInteger("user_level", level)
    }

    // Names that callers use for the members above.
    val instance get() = this
    /**
     * Both instance and holder return this same object.
     */
    val holder get() = this
    fun isCoinEnabled() = isShopScoreSwitch
    fun coinBalance() = myScore
    fun setScore(score: Int) = setMyScore(score)
    fun saveUserLevel(level: Int) = setUserLevel(level)
    fun getVersion() = remoteResourceVersion
    fun version() = remoteResourceVersion
    /**
     * Turns null into an empty string, because setRemoteResourceVersion accepts only non-null
     * values.
     */
    fun saveVersion(version: String?) = setRemoteResourceVersion(version.orEmpty())
    fun saveHistoryJson(data: String) = setSearchRecentShop(data)
    /**
     * May return null when nothing has been saved.
     */
    fun loadHistoryJson() = searchRecentShop

    /**
     * 卡片夹问号气泡是否第一次展示
     */
    var isFirstShow: Boolean
        get() = store.getBoolean("card_deck_first_show", true)
        set(value) = store.putBoolean("card_deck_first_show", value)
}
