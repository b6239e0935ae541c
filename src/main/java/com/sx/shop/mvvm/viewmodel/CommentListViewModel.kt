/*
 * Loads paged comment data for three modes chosen by an integer type and publishes the results
 * through LiveData. Callers set pageNum, and the keyword field for mode 0, before calling
 * loadData. Each successful response updates hasNextPage and posts that page's records. Modes 0
 * and 2 post the total count only when pageNum is 1. Products go to products, while both comment
 * modes share comments and mark each record's itemType with their mode number.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.CommentBean
import com.sx.shop.bean.CommentProductBean

class CommentListViewModel : BaseViewModel() {

    private val apiService by lazy {
        ShopApiService()
    }
    val products = MutableLiveData<List<CommentProductBean>>()
    val comments = MutableLiveData<List<CommentBean>>()
    /**
     * Only this class can replace the LiveData; observers get the count from the first page of
     * modes 0 and 2.
     */
    var total = MutableLiveData<Int>()
        private set
    var pageNum = 1
    var hasNextPage = false
    var keyword: String? = null

    fun loadData(type: Int, keyword: String?) {
        when (type) {
            // products, filtered by the stored keyword
            0 -> {
                // Mode 0 filters by the keyword field, not the keyword argument, and requests 10
                // records per page.
                launchRequest({ apiService.getCommentProducts(0, pageNum, 10, this.keyword) }) {
                    setOnSuccess { data ->
                        hasNextPage = data?.hasNextPage() ?: false
                        products.postValue(data?.records)
                        if (pageNum == 1) {
                            total.postValue(data?.total ?: 0)
                        }
                    }
                }
            }
            // comment list, item type 1
            1 -> {
                launchRequest({ apiService.getCommentList(pageNum, 10) }) {
                    setOnSuccess { data ->
                        data?.records?.onEach { item ->
                            item.itemType = 1
                        }
                        hasNextPage = data?.hasNextPage() ?: false
                        comments.postValue(data?.records)
                    }
                }
            }
            // comments of the given product, item type 2
            2 -> {
                // Without a keyword, mode 2 returns before any request, so hasNextPage and all
                // LiveData values stay unchanged.
                if (keyword == null)
                    return
                launchRequest({
                    // Mode 2 requests pages of 4 records instead of 10.
                    apiService.getProductComments(-1, keyword, pageNum, 4)
                }) {
                    setOnSuccess { data ->
                        data?.records?.onEach { item ->
                            item.itemType = 2
                        }
                        hasNextPage = data?.hasNextPage() ?: false
                        comments.postValue(data?.records)
                        if (pageNum == 1) {
                            total.postValue(data?.total ?: 0)
                        }
                    }
                }
            }
        }
    }

}
