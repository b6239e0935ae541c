/*
 * Checks a Retrofit converter factory backed by Gson by calling its converters directly. An object
 * turns into compact JSON with a UTF-8 JSON content type, and JSON turns back into the object.
 * Content after the JSON value makes reading fail even with a lenient Gson, and a null Gson is
 * refused with a NullPointerException.
 */
package net.alsanix

import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

class GsonConverterFactoryTest {

    data class Item(val name: String, val count: Int)

    /**
     * Retrofit's build needs a base URL even though no request is ever made; each test calls
     * requestBodyConverter or responseBodyConverter itself.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.createDefault())
        .build()

    @Test
    fun bodiesConvertToAndFromJson() {
        val body = retrofit.requestBodyConverter<Item>(Item::class.java, emptyArray(), emptyArray())
            .convert(Item("pen", 2))!!
        val sink = Buffer().also { body.writeTo(it) }
        /**
         * The exact string requires the keys in the order name then count, with no whitespace
         * between tokens.
         */
        assertEquals("{\"name\":\"pen\",\"count\":2}", sink.readUtf8())
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())

        val item = retrofit.responseBodyConverter<Item>(Item::class.java, emptyArray())
            .convert("{\"name\":\"cup\",\"count\":3}".toResponseBody())
        assertEquals(Item("cup", 3), item)
    }

    @Test(expected = JsonIOException::class)
    fun responseWithDataAfterTheValueIsRejectedEvenWhenLenient() {
        // The lone object on its own would parse, so only the trailing {} can make this throw.
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .responseBodyConverter<Item>(Item::class.java, emptyArray())
            .convert("{\"name\":\"cup\",\"count\":3} {}".toResponseBody())
    }

    @Test(expected = NullPointerException::class)
    fun factoryNeedsAGson() {
        GsonConverterFactory.create(null)
    }
}
