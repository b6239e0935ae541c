package enums

/** Which bill a detail list shows: the user's coin (integral) records or their yuanbao bills. */
enum class ListType {
    INTEGRAL,
    YUAN_BAO,
}
