package messageitem

/** A message list's row kinds; a row's item type is the ordinal. */
enum class MessageItemType {
    NORMAL,
    SPLIT
}
