/*
 * Declares one Retrofit suspend call for hot search words, and a holder that builds the service
 * once.
 */
package api

import com.sx.core.network.RetrofitClient
import com.sx.mdsearch.bean.SearchHotBean
import com.sx.network.entity.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The mall's search calls.
 */
interface ShopApi {

    /** The shop's first [number] hot search words. */
    @GET("search/hotSearch")
    suspend fun getHotSearchList(@Query("shopId") shopId: Int, @Query("number") number: Int): ApiResponse<List<SearchHotBean>>

    object ShopRemoteApiHolder {
        // lazy builds the service through RetrofitClient on first use only; its default
        // synchronized mode gives concurrent first calls the same instance.
        private val api by lazy { RetrofitClient.getService(ShopApi::class.java) }

        @JvmStatic
        fun getInstance(): ShopApi = api
    }
}
