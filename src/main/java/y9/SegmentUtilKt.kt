@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import okio.SegmentedByteString

// Binary search in [fromIndex, toIndex); returns -(insertion point) - 1 when the value is absent.
internal fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
  var low = fromIndex
  var high = toIndex - 1

  while (low <= high) {
    // An unsigned shift keeps mid correct even if low + high overflows Int.
    val mid = (low + high).ushr(1)
    val midVal = this[mid]

    if (midVal < value) {
      low = mid + 1
    } else if (midVal > value) {
      high = mid - 1
    } else {
      return mid
    }
  }
  // inv() of this value gives back the insertion point low.
  return -(low + 1)
}

// Returns the index of the segment that holds byte `i`.
internal fun SegmentedByteString.segment(i: Int): Int {
  // Searching i + 1 yields the first entry above i. With a directory of [3, 7], i = 2 gives 0 and
  // i = 3 gives 1.
  val index = directory.binarySearch(i + 1, 0, segments.size)
  return if (index < 0) index.inv() else index
}
