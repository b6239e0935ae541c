/*
 * Display modes, each carrying the string code that stands for it.
 */
package task

enum class DisplayType(val type: String) {
    SIMPLE("simple"),

    PERIOD_SHOW_ONE("periodShowOne"),

    PERIOD_SHOW_MANY("periodShowMany"),
}
