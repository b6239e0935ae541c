/*
 * Covers several route classes. RouteSearcher answers through its RouteCallback, and RouteQuery
 * filters providers and defines equality. RouteResult and RouteSegment must survive a trip through
 * a Parcel. Each parcel test writes an object, reads it back through its CREATOR and writes the
 * copy again. Comparing the marshalled bytes exposes any field that was dropped or read out of
 * order.
 */
package app.route

import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import q1.AmapRouteSearch
import u1.LatLonPoint

@RunWith(RobolectricTestRunner::class)
class RouteSearcherTest {

    private val point = LatLonPoint(30.59, 114.30)

    @Test
    fun searchAnswersThroughTheRegisteredCallback() {
        // Errors add their code and results add -1, so the list shows both which callback ran and
        // with what.
        val answers = mutableListOf<Int>()
        val searcher = RouteSearcher(RuntimeEnvironment.getApplication())
        searcher.setCallback(object : RouteSearcher.RouteCallback {
            override fun onError(routeHelper: RouteHelper?, i: Int) { answers += i }
            override fun onResult(routeResponse: RouteResponse?, i: Int) { answers += -1 }
        })

        searcher.search(RouteQuery(point, 500f, "gps"))

        // In the test runtime the search ends in onError with AmapRouteSearch.NO_SERVICE, and
        // onResult never runs.
        assertEquals(listOf(AmapRouteSearch.NO_SERVICE), answers)
    }

    @Test
    fun queryTakesOnlyKnownProvidersAndComparesByOriginRadiusAndProvider() {
        // "network" is not accepted, so the query keeps the default provider value shown by the
        // assertion.
        val query = RouteQuery(point, 500f, "network")
        assertEquals("autonavi", query.provider)
        query.provider = "gps"
        // Setting null is ignored, so the last accepted value, "gps", stays.
        query.provider = null
        assertEquals("gps", query.provider)

        // The point is a separate object with the same coordinates, so equality and hashCode must
        // compare coordinates, not identity. The three negative checks each change just one of
        // radius, provider and origin.
        val same = RouteQuery(LatLonPoint(30.59, 114.30), 500f, "gps")
        assertEquals(same, query)
        assertEquals(same.hashCode(), query.hashCode())
        assertNotEquals(RouteQuery(point, 800f, "gps"), query)
        assertNotEquals(RouteQuery(point, 500f, "autonavi"), query)
        assertNotEquals(RouteQuery(LatLonPoint(31.2, 121.4), 500f, "gps"), query)
    }

    @Test
    fun resultReadFromAParcelHoldsWhatWasWritten() {
        val result = RouteResult().apply {
            setName("home")
            setOrigin("A")
            setDestination("B")
            setMode("driving")
            setDuration("25min")
            setTips("tip")
            setSummary("sum")
            setTollInfo(TollInfo().apply {
                setTitle("toll"); setTollType("road"); setPosition(point); setCurrency("CNY"); setAmount(5f)
            })
            setSteps(listOf(RouteStep().apply {
                setAction("left"); setRoadName("Main"); setDistance(120f); setInstruction("turn"); setLocation(point)
            }))
            setNodes(listOf(RouteNode().apply { setLocation(point); setName("gate") }))
            setSegments(listOf(RouteSegment().apply {
                setAction("right"); setRoadName("Side"); setInstruction("go"); setLocation(point); setDistance(80f)
            }))
            setPolyline("1,2;3,4")
            setRouteType("car")
            setTrafficInfo("smooth")
            setRawData("{}")
            setExtra("x")
        }
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        // The parcel is rewound so that the CREATOR reads from the first byte written.
        parcel.setDataPosition(0)

        val copy = RouteResult.CREATOR.createFromParcel(parcel)

        // Only a few getters are checked by value. The byte comparison covers the rest, including
        // the nested toll info, steps, nodes and segments.
        assertEquals(listOf("A", "B", "25min", "1,2;3,4", "smooth"),
            listOf(copy.origin, copy.destination, copy.duration, copy.polyline, copy.trafficInfo))
        val again = Parcel.obtain()
        copy.writeToParcel(again, 0)
        // Identical bytes from the original and from the copy mean that every written field was
        // read back into the same place.
        assertArrayEquals(parcel.marshall(), again.marshall())
    }

    @Test
    fun aSegmentWhoseDistanceWasNeverSetGoesThroughAParcel() {
        val parcel = Parcel.obtain()
        // The distance is never set, so this checks that its unset value survives being written
        // and read.
        RouteSegment().apply { setAction("right"); setRoadName("Side") }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val again = Parcel.obtain()
        RouteSegment.CREATOR.createFromParcel(parcel).writeToParcel(again, 0)
        assertArrayEquals(parcel.marshall(), again.marshall())
    }
}
