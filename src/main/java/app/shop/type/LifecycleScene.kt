package app.shop.type

/** 页面生命周期回传场景。 */
enum class LifecycleScene(val scene: String) { STARTED("started"), RESUMED("resumed"), LOGGED("logged") }
