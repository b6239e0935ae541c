/*
 * Three item kinds, carrying no values beyond their constant names.
 */
package app.shop.type

enum class ItemKind { NORMAL, SCORE, EXTRACT_BOX }
