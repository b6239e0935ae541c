package messageitem

/** A message's read flag as the server sends it (status / readType). */
enum class ReadStatus(val status: Int) {
    UNREAD(0),
    READ(1)
}
