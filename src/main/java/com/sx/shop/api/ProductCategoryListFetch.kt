/*
 * Loads the category list through ShopApiHolder.api.getCategories, taking no arguments and
 * returning its response.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.mvvm.ui.dialog.sku.bean.ProductCategoryBean

suspend fun ProductCategoryListFetch(): ApiResponse<List<ProductCategoryBean>> {
    return ShopApiHolder.api.getCategories()
}
