/*
 * Gender values, each carrying an integer code, with NONE as 0.
 */
package model

//用户性别
enum class SexType(val value: Int) {
    MAN(1),

    WOMAN(2),

    NONE(0),
}
