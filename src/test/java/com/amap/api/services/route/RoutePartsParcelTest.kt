/*
 * Checks that several route parts read a hand-built parcel in the order in which they write it.
 * For each part, the helper fills a parcel in an explicit layout and reads the part through its
 * CREATOR. It then requires that every byte was consumed, writes the part again and compares the
 * bytes. A skipped, extra or swapped read therefore fails.
 */
package com.amap.api.services.route

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import u1.LatLonPoint

@RunWith(RobolectricTestRunner::class)
class RoutePartsParcelTest {

    private val from = LatLonPoint(30.5, 114.3)
    private val to = LatLonPoint(31.2, 121.4)

    /** Reads a part from the parcel that [write] fills, and checks that it writes the same bytes back. */
    private fun <T : Parcelable> assertReadsBackWhatItWrites(creator: Parcelable.Creator<T>, write: Parcel.() -> Unit) {
        val parcel = Parcel.obtain()
        parcel.write()
        parcel.setDataPosition(0)

        val part = creator.createFromParcel(parcel)

        // The read must stop exactly at the end of the data, so reading too little or too much
        // fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        val again = Parcel.obtain()
        part.writeToParcel(again, 0)
        assertArrayEquals(parcel.marshall(), again.marshall())
    }

    @Test
    fun routePartsReadTheirFieldsInTheOrderTheyWriteThem() {
        // int, float, float, int, then one a1_2 (int, string, two points)
        assertReadsBackWhatItWrites(e1_2.CREATOR) {
            writeInt(2); writeFloat(1.5f); writeFloat(3.25f); writeInt(7)
            // A list of one element with its non-null marker, laid out as writeTypedList writes
            // it.
            writeInt(1); writeInt(1)
            writeInt(4); writeString("line"); writeTypedList(listOf(from, to))
        }
        // float, a flag stored as a one-element array, float, float, an empty e_2 list
        assertReadsBackWhatItWrites(a_2.CREATOR) {
            // The final writeInt(0) is the count of the empty list.
            writeFloat(2.5f); writeBooleanArray(booleanArrayOf(true)); writeFloat(4f); writeFloat(8f); writeInt(0)
        }
        // two points of the same type, which a swapped read would exchange
        assertReadsBackWhatItWrites(e0_2.CREATOR) {
            // The two points differ, so swapped reads would produce different bytes on the
            // rewrite.
            writeParcelable(from, 0); writeParcelable(to, 0)
        }
    }
}
