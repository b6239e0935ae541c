/*
 * Holds hex helpers (lowercase hex digits and a digit parser) and a UTF-8 scan that measures how
 * many UTF-16 chars a leading run of code points needs. utf8Prefix and parseHex are thin wrappers
 * over the private functions below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import okio.Buffer
import okio.ByteString

internal val hexDigitChars = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
)

/**
 * Returns the number of UTF-16 chars taken by the first `i` code points of this UTF-8 data, or -1
 * if a malformed sequence, U+FFFD or a control character other than '\n' and '\r' comes first.
 */
internal fun ByteArray.utf8Prefix(i: Int): Int = charCountForCodePoints(this, i)

internal fun Char.parseHex(): Int = decodeHexDigit(this)

// Walks the UTF-8 bytes one code point at a time, counting the UTF-16 chars they need.
private fun charCountForCodePoints(bytes: ByteArray, codePointCount: Int): Int {
  val length = bytes.size
  var index = 0
  var charCount = 0
  var codePoints = 0
  while (index < length) {
    val b0 = bytes[index].toInt()
    val codePoint: Int
    val byteCount: Int
    // A non-negative byte is ASCII; the shifts test the sign-extended lead byte for the 110xxxxx,
    // 1110xxxx and 11110xxx forms.
    if (b0 >= 0) {
      codePoint = b0
      byteCount = 1
    } else if (b0 shr 5 == -2) {
      // Truncated or malformed input still counts as success when exactly codePointCount code
      // points were already read before it; every such return below follows this rule.
      if (length <= index + 1) return if (codePoints == codePointCount) charCount else -1
      val b1 = bytes[index + 1].toInt()
      if ((b1 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
      codePoint = b1 xor 0xf80 xor (b0 shl 6)
      // Smaller values are overlong encodings; the three-byte branch also rejects surrogates and
      // the four-byte branch anything above U+10FFFF.
      if (codePoint < 0x80) return if (codePoints == codePointCount) charCount else -1
      byteCount = 2
    } else if (b0 shr 4 == -2) {
      if (length <= index + 2) return if (codePoints == codePointCount) charCount else -1
      val b1 = bytes[index + 1].toInt()
      if ((b1 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
      val b2 = bytes[index + 2].toInt()
      if ((b2 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
      codePoint = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12)
      if (codePoint < 0x800) return if (codePoints == codePointCount) charCount else -1
      if (codePoint in 0xd800..0xdfff) return if (codePoints == codePointCount) charCount else -1
      byteCount = 3
    } else if (b0 shr 3 == -2) {
      if (length <= index + 3) return if (codePoints == codePointCount) charCount else -1
      val b1 = bytes[index + 1].toInt()
      if ((b1 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
      val b2 = bytes[index + 2].toInt()
      if ((b2 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
      val b3 = bytes[index + 3].toInt()
      if ((b3 and 0xc0) != 0x80) return if (codePoints == codePointCount) charCount else -1
      codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
      if (codePoint > 0x10ffff) return if (codePoints == codePointCount) charCount else -1
      if (codePoint in 0xd800..0xdfff) return if (codePoints == codePointCount) charCount else -1
      if (codePoint < 0x10000) return if (codePoints == codePointCount) charCount else -1
      byteCount = 4
    } else {
      return if (codePoints == codePointCount) charCount else -1
    }

    // The check comes before validation, so the code point just past the prefix is never tested.
    // With a then U+1F600 and codePointCount 1, a adds 1 char, then the emoji hits this test and 1
    // is returned.
    if (codePoints++ == codePointCount) return charCount
    // A tab, NUL or DEL in the prefix gives -1, while line breaks pass.
    if (codePoint != '\n'.code && codePoint != '\r'.code &&
      (codePoint in 0..31 || codePoint in 127..159) || codePoint == 0xfffd
    ) {
      return -1
    }
    // Code points above the BMP need a surrogate pair, so U+1F600 adds 2.
    charCount += if (codePoint < 0x10000) 1 else 2
    index += byteCount
  }
  // Reached when the data has fewer code points than asked for: a lone a with codePointCount 5
  // gives 1.
  return charCount
}

internal fun ByteString.commonWrite(buffer: Buffer, offset: Int, byteCount: Int) {
  buffer.write(data, offset, byteCount)
}

/**
 * Accepts either case, e.g. 'B' gives 11.
 */
private fun decodeHexDigit(c: Char): Int = when (c) {
  in '0'..'9' -> c - '0'
  in 'a'..'f' -> c - 'a' + 10
  in 'A'..'F' -> c - 'A' + 10
  else -> throw IllegalArgumentException("Unexpected hex digit: $c")
}
