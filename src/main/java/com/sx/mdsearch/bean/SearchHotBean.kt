/*
 * A hot-search entry mapped by Gson; each field reads its matching JSON key and defaults to null.
 */
package com.sx.mdsearch.bean

import com.google.gson.annotations.SerializedName

data class SearchHotBean(@SerializedName("content") var content: String? = null,
                         @SerializedName("hotSearchId") var hotSearchId: Int? = null,
                         @SerializedName("title") var title: String? = null)
