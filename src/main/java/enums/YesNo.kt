package enums

/** A yes/no flag as the server codes it: 1 is yes (a cart item's purchase limit is on). */
enum class YesNo(val status: Int) {
    YES(1),
}
