/*
 * Retrofit service for the user's collection hall: hall info, owned NFTs optionally sorted by
 * level, a level description panel and the my-nft-home event, each a suspend call wrapped in
 * ApiResponse.
 */
package ixnodex.api

import com.sx.bridge.bean.NFTDetailBean
import com.sx.core.network.RetrofitClient
import com.sx.ixnodex.bean.HonorBean
import com.sx.ixnodex.bean.UserCollectionInfoBean
import com.sx.network.entity.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CollectionApi {
    companion object {
        /**
         * Built once, when the companion is first accessed, through the shared RetrofitClient.
         */
        val api = RetrofitClient.getService(
            CollectionApi::class.java
        )
    }
    /***
     * 获得用户的收藏馆信息
     */
    @GET("p/dc/userCollectionHouseInfo")
    suspend fun getUserCollectionHouseInfo(): ApiResponse<UserCollectionInfoBean>

    /***
     * 获得用户的收藏馆中的NFT
     */
    @GET("/p/dc/userNft")
    suspend fun getUserNft(@Query("sortByLevel") sortByLevel: Boolean): ApiResponse<List<NFTDetailBean>>
    @GET("p/dc/levelDescPanel")
    suspend fun getLevelDescPanel(): ApiResponse<HonorBean>

     /**
     * 我的nft主页
     */
    @POST("p/task/event/my-nft-home")
    suspend fun getMyNftHome(): ApiResponse<Any>

}
