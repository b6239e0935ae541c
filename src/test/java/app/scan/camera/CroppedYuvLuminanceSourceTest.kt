/*
 * Checks CroppedYuvLuminanceSource over the luminance plane of a frame. Its arguments are data,
 * frame width and height, crop left and top, and crop width and height. matrix and getRow copy
 * from the crop, renderCroppedBitmap turns each luminance byte into a grey pixel, and a crop or
 * row out of bounds throws IllegalArgumentException.
 */
package app.scan.camera

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CroppedYuvLuminanceSourceTest {

    // A 4x3 frame whose luminance bytes count up: row 0 is 0..3, row 1 is 4..7, row 2 is 8..11.
    private val frame = ByteArray(12) { it.toByte() }

    @Test
    fun cropReadsRowsAndMatrixOfTheCroppedArea() {
        val source = CroppedYuvLuminanceSource(frame, 4, 3, 1, 1, 2, 2)

        // The crop starts at (1, 1) and is 2x2, so it spans columns 1-2 of rows 1-2, giving 5, 6
        // and 9, 10. Crop row 1 is frame row 2, giving 9, 10.
        assertArrayEquals(byteArrayOf(5, 6, 9, 10), source.matrix)
        // The empty buffer passed in is too short, and a new two-byte row is still returned.
        assertArrayEquals(byteArrayOf(9, 10), source.getRow(1, ByteArray(0)))
        // A full-width crop of rows 1 and 2 is one contiguous run, from 4 to 11.
        assertArrayEquals(byteArrayOf(4, 5, 6, 7, 8, 9, 10, 11), CroppedYuvLuminanceSource(frame, 4, 3, 0, 1, 4, 2).matrix)
        // A crop that covers the whole frame returns the frame array itself, not a copy.
        assertSame(frame, CroppedYuvLuminanceSource(frame, 4, 3, 0, 0, 4, 3).matrix)
    }

    @Test
    fun croppedBitmapIsGreyFromLuminance() {
        val data = ByteArray(4) { 0x80.toByte() }
        data[3] = 0

        val bitmap = CroppedYuvLuminanceSource(data, 2, 2, 0, 0, 2, 2).renderCroppedBitmap()

        // Luminance 0x80 becomes equal red, green and blue of 0x80 with full alpha. The zero at
        // index 3, pixel (1, 1), becomes opaque black.
        assertEquals(0xFF808080.toInt(), bitmap.getPixel(0, 0))
        assertEquals(0xFF000000.toInt(), bitmap.getPixel(1, 1))
    }

    @Test
    fun cropOutsideTheFrameOrRowOutsideTheCropIsRejected() {
        // Left 2 plus width 3 is 5, which is past the frame width of 4.
        assertThrows(IllegalArgumentException::class.java) { CroppedYuvLuminanceSource(frame, 4, 3, 2, 0, 3, 3) }
        assertThrows(IllegalArgumentException::class.java) {
            // A crop 2 rows high has rows 0 and 1 only.
            CroppedYuvLuminanceSource(frame, 4, 3, 0, 0, 2, 2).getRow(2, ByteArray(2))
        }
    }
}
